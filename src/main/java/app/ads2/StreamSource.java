package app.ads2;

/** A leaf box of a media container: its type id and a reader over its data. */
public class StreamSource {
    public final int id;
    public final ByteReader reader;

    public StreamSource(int id, ByteReader reader) {
        this.id = id;
        this.reader = reader;
    }
}
