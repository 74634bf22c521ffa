package app.ads2;

/** A leaf box: its type and a reader over its payload. */
public final class AdDataSource extends NodeBase {
    public final ByteReader buffer;

    public AdDataSource(int tag, ByteReader buffer) {
        super(tag);
        this.buffer = buffer;
    }
}
