/*
 * Implements ByteString operations directly over a byte array. UTF-8 checks go through Utf8,
 * hashing uses a multiply-by-31 loop, and a coded input reader is limited to this string's size.
 * substring returns a BoundedByteString that shares the same array. equals and equalsRange compare
 * bytes in place when both sides are LiteralByteString and use a cached hash to rule out a match
 * early.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

import strings.StringDecoder;

/**
 * Byte string backed by a whole array. Every access adds getOffset(), so a subclass can narrow the
 * window by overriding getOffset and size.
 */
public class LiteralByteString extends LeafNode {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public final boolean isValidUtf8() {
        // Validates the bytes in the half-open window from offset to offset plus size.
        int offset = getOffset();
        return Utf8.isValidUtf8(this.bytes, offset, size() + offset);
    }

    @Override
    public final int partialHashOf(int state, int offset, int length) {
        int start = getOffset() + offset;
        byte[] data = this.bytes;
        return Utf8.codec.validateUtf8(state, data, start, length + start);
    }

    @Override
    public final int partialHash(int hash, int offset, int length) {
        byte[] data = this.bytes;
        int start = getOffset() + offset;
        Charset charset = ProtoUtil.defaultCharset;
        for (int index = start; index < start + length; index++) {
            hash = (hash * 31) + data[index];
        }
        return hash;
    }

    @Override
    public final CodedInputStream newCodedInput() {
        byte[] data = this.bytes;
        int offset = getOffset();
        int size = size();
        ArrayDecoder decoder = new ArrayDecoder(data, offset, size);
        try {
            // Limiting the decoder to size stops reads at this string's end. An AdException from
            // that call is rethrown as IllegalArgumentException.
            decoder.pushLimit(size);
            return decoder;
        } catch (AdException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equalsRange(ByteString other, int offset, int length) {
        if (length <= other.size()) {
            int end = offset + length;
            if (end <= other.size()) {
                if (other instanceof LiteralByteString) {
                    LiteralByteString otherLiteral = (LiteralByteString) other;
                    byte[] thisBytes = this.bytes;
                    byte[] otherBytes = otherLiteral.bytes;
                    int thisLimit = getOffset() + length;
                    int thisIndex = getOffset();
                    int otherIndex = otherLiteral.getOffset() + offset;
                    while (thisIndex < thisLimit) {
                        if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
                            return false;
                        }
                        thisIndex++;
                        otherIndex++;
                    }
                    return true;
                }
                // For any other ByteString type, the comparison goes through two substrings and
                // their equals.
                return other.substring(offset, end).equals(substring(0, length));
            }
            int otherSize = other.size();
            String prefix = StringDecoder.StringDecryptor("ScKit-9fd8516d79b17e4ff12395273e74d0f42ee57fc1ac0815b707e37d0844f571a8", "ScKit-797c4ba988bc9b00");
            String joiningPart = StringDecoder.StringDecryptor("ScKit-1cae4d088d6f52731079a98758a9f7f4", "ScKit-797c4ba988bc9b00");
            String message = com.google.ads.interactivemedia.v3.impl.data.c0_2.a(59, prefix, offset, joiningPart, length).append(joiningPart).append(otherSize).toString();
            throw new IllegalArgumentException(message);
        }
        int size = size();
        throw new IllegalArgumentException(new StringBuilder(40).append(StringDecoder.StringDecryptor("ScKit-a5dd33a91c53a19086b3b8fb9167c31340096e9ffc9b04708fb8dfba0adfc461", "ScKit-797c4ba988bc9b00")).append(length).append(size).toString());
    }

    @Override
    public byte byteAt(int index) {
        // Indexes the array directly, with no offset added and no check beyond the array's own
        // bounds.
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        if (size() != ((ByteString) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (obj instanceof LiteralByteString) {
            LiteralByteString otherLiteral = (LiteralByteString) obj;
            int thisHash = this.hash;
            int otherHash = otherLiteral.hash;
            // Only two nonzero, different cached hashes reject without comparing bytes. A hash of
            // 0 always falls through to the byte comparison.
            if (thisHash == 0 || otherHash == 0 || thisHash == otherHash) {
                return equalsRange(otherLiteral, 0, size());
            }
            return false;
        }
        // For other ByteString types, the check is handed to the other object's equals.
        return obj.equals(this);
    }

    @Override
    public byte byteAtUnchecked(int index) {
        return this.bytes[index];
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
        // checkRange returns the length. An empty range returns the shared EMPTY instead of a new
        // object.
        int length = ByteString.checkRange(beginIndex, endIndex, size());
        if (length == 0) {
            return ByteString.EMPTY;
        }
        // Example: with offset 0, substring(2, 5) yields a view over the same array starting at 2
        // with length 3.
        return new BoundedByteString(this.bytes, getOffset() + beginIndex, length);
    }

    @Override
    public final ByteBuffer asReadOnlyByteBuffer() {
        // ByteBuffer.wrap shares the array, so the read-only view reflects it without copying.
        return ByteBuffer.wrap(this.bytes, getOffset(), size()).asReadOnlyBuffer();
    }

    @Override
    public final void writeTo(ServiceRoot output) {
        // The writer is cast to ArrayCodedOutputStream, so any other kind throws ClassCastException.
        byte[] data = this.bytes;
        int offset = getOffset();
        int size = size();
        ((ArrayCodedOutputStream) output).writeRawBytes(data, offset, size);
    }

    @Override
    public final String decodeWith(Charset charset) {
        return new String(this.bytes, getOffset(), size(), charset);
    }

    /**
     * The base class returns 0 here and the whole array length from size.
     */
    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
