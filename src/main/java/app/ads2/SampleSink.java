package app.ads2;

/**
 * Writes the samples of one data chunk to a track: told where the chunk lies, fed input until the
 * chunk is read, and reset when the extractor seeks.
 */
public interface SampleSink {
    void onSegmentEnd(int dataStartPosition, long dataEndPosition);

    /** Returns true once no bytes of the chunk remain. */
    boolean consumeInput(ExtractorInput input, long bytesLeft);

    void setBasePosition(long timeUs);
}
