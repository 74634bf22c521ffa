package app.ads2;

/** Receives the format and samples of one track. */
public interface TrackOutput {
    void format(CaptionTrack format);

    /** Takes the next length bytes of data as sample bytes. */
    void sampleData(ByteReader data, int length);

    /** Ends a sample of size bytes that ended offset bytes before the last byte given. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleEncryptionInfo cryptoData);

    default void setFormat(CaptionTrack format) {
        format(format);
    }

    default void writeData(ByteReader data, int length, int part) {
        sampleData(data, length);
    }

    default void commitSample(long timeUs, int flags, int size, int offset, SampleEncryptionInfo cryptoData) {
        sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
