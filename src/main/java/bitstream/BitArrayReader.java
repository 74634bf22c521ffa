package bitstream;

/**
 * Reads bit fields and Exp-Golomb codes from a NAL unit, most significant bit first, skipping the
 * emulation prevention byte (the 3 in 0x000003) wherever it occurs.
 */
public final class BitArrayReader {
    private final byte[] data;
    private final int byteLimit;
    private int byteOffset;
    private int bitOffset;

    /** Reads data from offset up to limit. The last argument is a constructor marker left by the compiler; it is not used. */
    public BitArrayReader(byte[] data, int offset, int limit, int marker) {
        this.data = data;
        this.byteOffset = offset;
        this.byteLimit = limit;
        checkOffset();
    }

    public void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            byteOffset += isEscapeByte(byteOffset + 1) ? 2 : 1;
        }
        checkOffset();
    }

    public void skipBits(int numBits) {
        int oldByteOffset = byteOffset;
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bitOffset += numBits - numBytes * 8;
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        for (int i = oldByteOffset + 1; i <= byteOffset; i++) {
            if (isEscapeByte(i)) {
                byteOffset++;
                i += 2;
            }
        }
        checkOffset();
    }

    public boolean readBit() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return bit;
    }

    public int readBits(int numBits) {
        int value = 0;
        bitOffset += numBits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            value |= (data[byteOffset] & 0xFF) << bitOffset;
            byteOffset += isEscapeByte(byteOffset + 1) ? 2 : 1;
        }
        value |= (data[byteOffset] & 0xFF) >> (8 - bitOffset);
        value &= 0xFFFFFFFF >>> (32 - numBits);
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset += isEscapeByte(byteOffset + 1) ? 2 : 1;
        }
        checkOffset();
        return value;
    }

    public int readUnsignedExpGolombCode() {
        return readExpGolombCodeNum();
    }

    /** Code numbers 1, 2, 3, 4 … read as 1, -1, 2, -2 …. */
    public int readSignedExpGolombCode() {
        int codeNum = readExpGolombCodeNum();
        return (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }

    private int readExpGolombCodeNum() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    private boolean isEscapeByte(int offset) {
        return 2 <= offset && offset < byteLimit && data[offset] == (byte) 0x03
                && data[offset - 2] == (byte) 0x00 && data[offset - 1] == (byte) 0x00;
    }

    private void checkOffset() {
        if (byteOffset < 0 || byteOffset > byteLimit || (byteOffset == byteLimit && bitOffset != 0)) {
            throw new IllegalStateException();
        }
    }
}
