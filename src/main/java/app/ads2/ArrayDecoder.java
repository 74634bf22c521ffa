package app.ads2;

/** A CodedInputStream over a range of a byte array. */
public final class ArrayDecoder extends CodedInputStream {
    public final byte[] buffer;
    public final int start;
    public final int limit;
    public int position;
    public int currentLimit = Integer.MAX_VALUE;

    public ArrayDecoder(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.start = offset;
        this.position = offset;
        this.limit = offset + length;
    }

    /** A negative limit, or one past the current limit, is rejected. */
    @Override
    public int pushLimit(int byteLimit) throws AdException {
        if (byteLimit < 0) {
            throw AdException.fromSecondPreset();
        }
        byteLimit += position - start;
        int oldLimit = currentLimit;
        if (byteLimit > oldLimit) {
            throw AdException.fromFirstPreset();
        }
        currentLimit = byteLimit;
        return oldLimit;
    }
}
