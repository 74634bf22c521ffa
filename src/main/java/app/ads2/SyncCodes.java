package app.ads2;

/** Reads the 4-byte start codes of a program stream. */
public final class SyncCodes {
    private SyncCodes() {
    }

    /** The big-endian int at position in data. */
    public static int peekInt(byte[] data, int position) {
        return (data[position] & 0xFF) << 24
                | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8
                | (data[position + 3] & 0xFF);
    }
}
