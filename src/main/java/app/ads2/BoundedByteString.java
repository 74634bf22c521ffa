/*
 * Limits a shared byte array to a window: the constructor checks the window against the array, and
 * every read or copy adds offset to the caller's index, so callers count from zero within the
 * window.
 */
package app.ads2;

/** A LiteralByteString that sees only a window of its array (from offset, length bytes). */
public final class BoundedByteString extends LiteralByteString {
    public final int offset;
    public final int length;

    public BoundedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public byte byteAt(int index) {
        // The index is checked against the window length, not the array length: with offset 3 and
        // length 4, byteAt(2) reads bytes[5] and byteAt(4) is rejected.
        ByteString.checkIndex(index, this.length);
        return this.bytes[this.offset + index];
    }

    @Override
    public byte byteAtUnchecked(int index) {
        return this.bytes[this.offset + index];
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int count) {
        System.arraycopy(this.bytes, this.offset + sourceOffset, target, targetOffset, count);
    }

    @Override
    public int getOffset() {
        return this.offset;
    }

    @Override
    public int size() {
        return this.length;
    }
}
