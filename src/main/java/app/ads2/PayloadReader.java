package app.ads2;

/**
 * Reads samples of one stream: attach gives it the timestamp mapper, the output to create its
 * track in and the counter of track ids; writeSample then handles each payload.
 */
public interface PayloadReader {
    void attach(TimestampMapper mapper, EventSink2 sink, SequenceCounter counter);

    void writeSample(ByteReader data);
}
