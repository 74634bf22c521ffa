package bitstream;

/**
 * Reads bit fields from a NAL unit between offset and limit, most significant bit first, skipping
 * the emulation prevention byte 3 that follows two zero bytes; also reads Exp-Golomb codes.
 */
public final class BitArrayReader {
    public final byte[] data;
    public final int byteLimit;
    public int byteOffset;
    public int bitOffset;

    /** The last argument is a constructor marker left by the compiler; it is not used. */
    public BitArrayReader(byte[] data, int offset, int limit, int marker) {
        this.data = data;
        this.byteOffset = offset;
        this.byteLimit = limit;
    }

    public boolean readBit() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBits(1);
        return bit;
    }

    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int numBits) {
        for (int i = 0; i < numBits; i++) {
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset += isEmulationPrevention(byteOffset + 1) ? 2 : 1;
            }
        }
    }

    public int readUnsignedExpGolombCode() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + readBits(leadingZeros);
    }

    /** Code k maps to 1, -1, 2, -2 ... for k = 1, 2, 3, 4 ... */
    public int readSignedExpGolombCode() {
        int code = readUnsignedExpGolombCode();
        return (code % 2 == 0 ? -1 : 1) * ((code + 1) / 2);
    }

    private boolean isEmulationPrevention(int offset) {
        return offset >= 2 && offset < byteLimit && data[offset] == 3 && data[offset - 1] == 0
                && data[offset - 2] == 0;
    }
}
