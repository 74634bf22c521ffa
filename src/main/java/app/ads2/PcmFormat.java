package app.ads2;

/** Format of raw PCM audio as a WAV header gives it: channels, sample rate, bits per sample and bytes per frame. */
public final class PcmFormat {
    public int channelCount;
    public int sampleRate;
    public int bitsPerSample;
    public int frameSize;
}
