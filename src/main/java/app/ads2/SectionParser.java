package app.ads2;

/** Parses the complete sections of a transport stream table, once its output is set up. */
public interface SectionParser {
    void init(TimestampMapper timestampMapper, EventSink2 output, SequenceCounter idGenerator);

    /** Parses one complete section, without its checksum. */
    void parsePat(ByteReader sectionData);
}
