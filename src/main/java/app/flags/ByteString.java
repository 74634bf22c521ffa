package app.flags;

/** An immutable sequence of bytes, the value of a bytes field. */
public abstract class ByteString {
    public static final ByteString EMPTY = new ServiceConnectTask(new byte[0]);

    public abstract byte byteAt(int index);

    public abstract byte unsafeByteAt(int index);

    public abstract int size();

    /** Checks that start..end lies within size bytes and returns its length. */
    public static int checkBounds(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            throw new IndexOutOfBoundsException();
        }
        return length;
    }
}
