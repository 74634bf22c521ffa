package app.ads2;

/** Pcm format, as PcmSampleWriter and SessionCache use it. */
public class PcmFormat {
    public Object channelCount;

    public Object bitsPerSample;

    public int frameSize;

    public Object sampleRate;

    public Object evicted;

    public Object dirty;

    public Object created;

    public Object lookups;

    public Object limit;

    public Object size;
}
