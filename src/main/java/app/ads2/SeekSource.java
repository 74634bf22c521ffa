package app.ads2;

/**
 * The stream information a seek table refers to: the sample rate and the total number of samples
 * (0 when unknown), from which the duration follows.
 */
public final class SeekSource {
    public int sampleRate;
    public long totalSamples;

    /** The duration in microseconds, or -9223372036854775807 (unset) without a sample count. */
    public long getDurationUs() {
        return totalSamples == 0 || sampleRate <= 0 ? -9223372036854775807L : totalSamples * 1000000L / sampleRate;
    }
}
