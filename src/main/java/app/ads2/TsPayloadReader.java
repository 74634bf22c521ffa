package app.ads2;

/** Reads the payloads of the transport stream packets of one PID. */
public interface TsPayloadReader {
    void createTracks(TimestampMapper timestampAdjuster, EventSink2 output, SequenceCounter idGenerator);

    /** Drops any partly read packet, as after a seek. */
    void seek();

    void consume(ByteReader data, int flags) throws ParserException;
}
