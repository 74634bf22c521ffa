package app.ads2;

import java.nio.ByteBuffer;

import bitstream.BitReader;

/**
 * A byte array read from a position up to a limit. Reads are big-endian; the ...Le reads are
 * little-endian.
 */
public final class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Same as ByteReader(limit); the second argument is not read. */
    public ByteReader(int limit, int marker) {
        this(limit);
    }

    public ByteReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Reads the whole array; the other two arguments are not read. */
    public ByteReader(byte[] data, int flags, Object marker) {
        this(data, data.length);
    }

    /** Sets the limit to size (growing the array if needed) and the position to 0. */
    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        setData(data, size);
    }

    public void reserve(int size) {
        reset(size);
    }

    public void resetLimit(int size) {
        reset(size);
    }

    public void setData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void resetData(byte[] data, int limit) {
        setData(data, limit);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int remaining() {
        return bytesLeft();
    }

    public int readSize() {
        return bytesLeft();
    }

    public int limit() {
        return limit;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException();
        }
        this.limit = limit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public void skipTo(int position) {
        setPosition(position);
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void skip(int count) {
        skipBytes(count);
    }

    public void skipLe(int count) {
        skipBytes(count);
    }

    public void skipBytesLe(int count) {
        skipBytes(count);
    }

    /** Copies the next length bytes into the bit reader's array and rewinds it. */
    public void readInto(BitReader target, int length) {
        System.arraycopy(data, position, target.data, 0, length);
        position += length;
        target.setPosition(0);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public short readShort() {
        return (short) readUnsignedShort();
    }

    public short readShortLe() {
        return (short) (readUnsignedByte() | (readUnsignedByte() << 8));
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8)
                | readUnsignedByte();
    }

    public int readIntLe() {
        return readUnsignedByte() | (readUnsignedByte() << 8) | (readUnsignedByte() << 16)
                | (readUnsignedByte() << 24);
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readUnsignedIntLe() {
        return readIntLe() & 0xFFFFFFFFL;
    }

    /** An unsigned 32-bit value that must fit an int. */
    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }

    public long readLongLe() {
        return readUnsignedIntLe() | (readUnsignedIntLe() << 32);
    }

    /** Four bytes of 7 bits each, as ID3 sizes are written. */
    public int readSynchSafeInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7)
                | readUnsignedByte();
    }

    public static long readUnsignedInt(ByteBuffer buffer) {
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public static long readLong(ByteBuffer buffer) {
        return buffer.getLong();
    }

    /** Reads length bytes as text in the charset and moves past them. */
    public String readString(int length, java.nio.charset.Charset charset) {
        String text = new String(data, position, length, charset);
        position += length;
        return text;
    }
}
