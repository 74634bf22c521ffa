/*
 * Converts between Java character sequences and UTF-8 bytes. It encodes text into a caller's byte
 * array, predicts the encoded size, and validates or decodes bytes through one shared Utf8Decoder
 * built at class load. The encoder and the size counter use the same byte count per character and
 * throw IndexRangeException for unpaired surrogates. The partial-code-point helpers pack up to
 * three trailing bytes into one int and return -1 when the range checks fail.
 */
package app.ads2;

import strings.StringDecoder;

public final class Utf8 {
    public static final Utf8Decoder codec;

    static {
        if (com.google.android.gms.internal.ads.e1_2.e && com.google.android.gms.internal.ads.e1_2.d) {
            // Read only for its class-initialization side effect.
            int ignored = com.google.android.gms.internal.ads.x0_2.a;
        }
        // Every decode and validate call in the class goes through this single instance.
        codec = new Utf8Decoder(0);
    }

    public static int packThreeBytes(int first, int second, int third) {
        // As signed bytes, first <= -12 keeps lead values up to 0xF4, and <= -65 keeps only
        // continuation bytes 0x80 to 0xBF. XOR packs the three bytes into one int with first in
        // the low byte.
        if (first <= -12 && second <= -65 && third <= -65) {
            return first ^ (second << 8) ^ (third << 16);
        }
        return -1;
    }

    public static String decodeUtf8(byte[] bytes, int index, int limit) {
        return codec.decodeUtf8Bytes(bytes, index, limit);
    }

    public static int encodeUtf8(CharSequence charSequence, byte[] bytes, int offset, int byteCount) {
        char charAt;
        int nextIndex;
        int length = charSequence.length();
        int position = 0;
        // limit is one past the last writable byte, and the method returns the position after the
        // last byte written. Encoding "ab" at offset 5 with byteCount 10 fills bytes 5 and 6 and
        // returns 7.
        int limit = byteCount + offset;
        int index = 0;
        while (index < length && (position = index + offset) < limit && (charAt = charSequence.charAt(index)) < 128) {
            bytes[position] = (byte) charAt;
            index++;
        }
        if (index == length) {
            offset += length;
        } else {
            offset += index;
            while (index < length) {
                char current = charSequence.charAt(index);
                if (current < 128 && offset < limit) {
                    bytes[offset] = (byte) current;
                    offset++;
                } else {
                    if (current < 2048 && offset <= limit - 2) {
                        int second = offset + 1;
                        // Two-byte form: for é (233) the lead is (233 >>> 6) | 960, whose low byte
                        // is 0xC3, and the trail is (233 & 63) | 128 = 0xA9.
                        bytes[offset] = (byte) ((current >>> 6) | 960);
                        offset += 2;
                        bytes[second] = (byte) ((current & '?') | 128);
                    } else if ((current >= 55296 && current <= 57343) || offset > limit - 3) {
                        if (offset <= limit - 4) {
                            int following = index + 1;
                            if (following != charSequence.length()) {
                                char low = charSequence.charAt(following);
                                // A valid high-low pair becomes one four-byte sequence and
                                // consumes both chars, which is why index skips past the low
                                // surrogate.
                                if (Character.isSurrogatePair(current, low)) {
                                    int codePoint = Character.toCodePoint(current, low);
                                    int second = offset + 1;
                                    bytes[offset] = (byte) ((codePoint >>> 18) | 240);
                                    int third = second + 1;
                                    bytes[second] = (byte) (((codePoint >>> 12) & 63) | 128);
                                    int fourth = third + 1;
                                    bytes[third] = (byte) (((codePoint >>> 6) & 63) | 128);
                                    offset = fourth + 1;
                                    bytes[fourth] = (byte) ((codePoint & 63) | 128);
                                    index = following + 1;
                                    continue;
                                } else {
                                    index = following;
                                }
                            }
                            throw new IndexRangeException(index - 1, length);
                        } else if (current < 55296 || current > 57343 || ((nextIndex = index + 1) != charSequence.length() && Character.isSurrogatePair(current, charSequence.charAt(nextIndex)))) {
                            throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append(StringDecoder.StringDecryptor("ScKit-476437e72621a7760dd102ffc95b93d3", "ScKit-b6f8747c7db5cf63")).append(current).append(StringDecoder.StringDecryptor("ScKit-52a50b0f644bc09081388575bb2a4f98", "ScKit-b6f8747c7db5cf63")).append(offset).toString());
                        } else {
                            throw new IndexRangeException(index, length);
                        }
                    } else {
                        int second = offset + 1;
                        // Three-byte form, where 480 supplies the lead bits after the byte cast,
                        // so € (8364) starts with 0xE2.
                        bytes[offset] = (byte) ((current >>> '\f') | 480);
                        int third = second + 1;
                        bytes[second] = (byte) (((current >>> 6) & 63) | 128);
                        bytes[third] = (byte) ((current & '?') | 128);
                        offset = third + 1;
                    }
                }
                index++;
            }
        }
        return offset;
    }

    public static int encodedLength(CharSequence charSequence) {
        int length = charSequence.length();
        int index = 0;
        while (index < length && charSequence.charAt(index) < 128) {
            index++;
        }
        // Counting starts at one byte per UTF-16 unit. (127 - c) >>> 31 adds 1 exactly when c is
        // above 127, and wider chars add 2, so "aé€" gives 3 + 1 + 2 = 6 and a surrogate pair
        // gives 4.
        int encoded = length;
        while (true) {
            if (index >= length) {
                break;
            }
            char charAt = charSequence.charAt(index);
            if (charAt < 2048) {
                encoded += (127 - charAt) >>> 31;
                index++;
            } else {
                int total = charSequence.length();
                int extra = 0;
                while (index < total) {
                    char current = charSequence.charAt(index);
                    if (current < 2048) {
                        extra += (127 - current) >>> 31;
                    } else {
                        extra += 2;
                        if (current >= 55296 && current <= 57343) {
                            // codePointAt returns the single unit when no valid pair starts here,
                            // so a result below 65536 means an unpaired surrogate.
                            if (Character.codePointAt(charSequence, index) < 65536) {
                                throw new IndexRangeException(index, total);
                            }
                            index++;
                        }
                    }
                    index++;
                }
                encoded += extra;
            }
        }
        // encoded can only fall below length when the int sum has wrapped around, so the exception
        // reports the true size by adding 2^32.
        if (encoded >= length) {
            return encoded;
        }
        long wide = encoded;
        throw new IllegalArgumentException(androidx.fragment.app.a_2.a(54, StringDecoder.StringDecryptor("ScKit-de88d7c360cc9b83dc2da70c1a13c66d3988eeb6bd0a377a595be3c37711412f743bd2ce5ec39ee2e40c39b72c155c15", "ScKit-b6f8747c7db5cf63")).append(wide + 4294967296L).toString());
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Returns true only when validateUtf8, started with 0 as its first argument, returns 0.
        return codec.validateUtf8(0, bytes, index, limit) == 0;
    }

    public static int partialCodePoint(byte[] bytes, int index, int limit) {
        // Reads the byte before index, so index must be at least 1. limit - index must be 0, 1 or
        // 2, and anything larger raises AssertionError.
        int first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    return packThreeBytes(first, bytes[index], bytes[index + 1]);
                }
                throw new AssertionError();
            } else {
                // With one trailing byte, it is packed above the lead byte in the same layout
                // packThreeBytes uses. With none, a lead of -12 or less is returned alone.
                byte next = bytes[index];
                if (first <= -12 && next <= -65) {
                    return (next << 8) ^ first;
                }
            }
        } else if (first <= -12) {
            return first;
        }
        return -1;
    }
}
