package audio;

/** Sample rate, channel count and codec string read from an AAC audio-specific config. */
public final class AudioConfig {
    public final int sampleRateHz;
    public final int channelCount;
    public final String codecs;

    /** The last argument is a constructor marker left by the compiler; it is not used. */
    public AudioConfig(int sampleRateHz, int channelCount, String codecs, int marker) {
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }
}
