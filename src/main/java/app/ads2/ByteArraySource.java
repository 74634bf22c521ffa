package app.ads2;

/** Bytes held in memory that a data source reads from (a byte array handed to ByteDataSource). */
public final class ByteArraySource {
    public final byte[] data;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }
}
