package app.ads2;

/** Reads one elementary stream from the payloads of its PES packets. */
public interface ElementaryStreamReader {
    /** Drops any partly read data, as after a seek. */
    void reset();

    void createTracks(EventSink2 output, SequenceCounter idGenerator);

    /** A PES packet starts; timeUs is its timestamp. */
    void seek(long timeUs, int flags);

    void consume(ByteReader data) throws ParserException;

    /** The current PES packet ended. */
    void finishSeek();
}
