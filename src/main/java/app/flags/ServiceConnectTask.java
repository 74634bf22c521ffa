package app.flags;

/** A ByteString backed by a whole byte array, which it never changes. */
public class ServiceConnectTask extends ByteString {
    public final byte[] bytes;

    public ServiceConnectTask(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte unsafeByteAt(int index) {
        return bytes[index];
    }

    public int offset() {
        return 0;
    }

    @Override
    public int size() {
        return bytes.length;
    }
}
