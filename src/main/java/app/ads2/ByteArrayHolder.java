package app.ads2;

/** Reads the bytes of one array from the start; the array is not copied. */
public final class ByteArrayHolder implements ByteInput {
    public final byte[] data;
    private int position;

    public ByteArrayHolder(byte[] data) {
        this.data = data;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (position >= data.length) {
            return -1;
        }
        int n = Math.min(length, data.length - position);
        System.arraycopy(data, position, buffer, offset, n);
        position += n;
        return n;
    }
}
