package app.ads2;

/**
 * Base of a media tag's payload reader: h reads the tag header, k the payload at the tag's time;
 * what they extract goes to the track output.
 */
public abstract class TagPayloadReader {
    public final TrackOutput a;

    public TagPayloadReader(TrackOutput output) {
        this.a = output;
    }

    public abstract boolean h(ByteReader data) throws ParserException;

    public abstract boolean k(ByteReader data, long timeUs) throws ParserException;
}
