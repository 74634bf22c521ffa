/*
 * Wraps a private copy of a byte array as a value object. equals and hashCode compare and hash the
 * contents, compareTo sorts it, and toString renders it as two characters per byte.
 */
package app.ads2;

import java.util.Arrays;

import strings.StringDecoder;

public final class HexByteArray implements Comparable {
    public final byte[] data;

    public HexByteArray(byte[] data) {
        // The copy means later writes to the caller's array cannot change equals, hashCode or the
        // sort order.
        this.data = Arrays.copyOf(data, data.length);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HexByteArray)) {
            return false;
        } else {
            HexByteArray otherConstantHandle = (HexByteArray) other;
            return Arrays.equals(this.data, otherConstantHandle.data);
        }
    }

    @Override
    public int compareTo(Object other) {
        // Arrays of different length sort by length alone, so a 2-byte array precedes any 3-byte
        // array. Equal lengths compare the first differing byte as signed values, so 0x80 (-128)
        // sorts before 0x7F (127).
        HexByteArray otherArray = (HexByteArray) other;
        if (this.data.length != otherArray.data.length) {
            return this.data.length - otherArray.data.length;
        } else {
            for (int index = 0; index < this.data.length; ++index) {
                if (this.data[index] != otherArray.data[index]) {
                    return this.data[index] - otherArray.data[index];
                }
            }
            return 0;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(this.data.length + this.data.length);
        byte[] bytes = this.data;
        int length = bytes.length;

        for (int index = 0; index < length; ++index) {
            byte b = bytes[index];
            // Masking with 255 stops sign extension. Byte -1 becomes 255, which selects lookup
            // indices 15 and 15.
            int value = b & 255;
            String hexDigits = StringDecoder.StringDecryptor("ScKit-9a34ec6a3806de9573ad51f421e64e36e88dd86aa68cacb1e3725c108ead24ee", "ScKit-5bffcfd1d740cdad");
            result.append(hexDigits.charAt(value >> 4));
            result.append(hexDigits.charAt(value & 15));
        }

        return result.toString();
    }
}
