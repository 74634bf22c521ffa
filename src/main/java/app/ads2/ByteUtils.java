/*
 * Static helpers for argument checks, byte-range bounds and comparison, and turning bytes into
 * text, plus a conversion from a 1904-based seconds count to a Date. The methods share no state
 * and need no call order; each one either returns a value or throws an unchecked exception whose
 * message is built from its arguments.
 */
package app.ads2;

import java.util.Date;

import hex.HexDigits;
import text.MessageBuilder;
import util.Logger2;

public class ByteUtils {

    /**
     * Checks first before second, so when both are null the first branch fires and its message
     * holds the second argument's text, which String.valueOf renders as null.
     */
    public static void requireBothNonNull(Object first, Object second) {
        if (first == null) {
            String secondText = String.valueOf(second);
            throw new NullPointerException(MessageBuilder.build(secondText.length() + 24, strings.StringDecoder.StringDecryptor("ScKit-855b76ba070a701d90b3b5ca34fedab6fb0c5762ca53e53ef7b5cc378f29fb7f", "ScKit-924364f4d2009333"), secondText));
        }
        if (second == null) {
            String firstText = String.valueOf(first);
            throw new NullPointerException(androidx.appcompat.widget.c0_2.a(firstText.length() + 26, strings.StringDecoder.StringDecryptor("ScKit-12be670dbce50fb2c964310c55f286a07283d2cee9b589452640060793fb2260", "ScKit-cc3942aa60457907"), firstText, strings.StringDecoder.StringDecryptor("ScKit-04039113146f8b7dad5668699f1d1934", "ScKit-cc3942aa60457907")));
        }
    }

    /**
     * Returns i unchanged so the call can wrap an expression inline; zero passes, and any negative
     * value throws with str, a fixed text and i in the message, the 40 only sizing the buffer.
     */
    public static int checkNonNegative(int i, String str) {
        if (i >= 0) {
            return i;
        }
        throw new IllegalArgumentException(new StringBuilder(str.length() + 40).append(str).append(strings.StringDecoder.StringDecryptor("ScKit-a82a15c8e2cb97e49de0fdaf3a58b61a2383e9a03021338b508e6918b50737cf", "ScKit-924364f4d2009333")).append(i).toString());
    }

    public static final void checkRangeBounds(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative result if either is negative, because the
        // sign bit survives; comparing size - offset with byteCount avoids the overflow that
        // offset + byteCount could hit. Example: size 10, offset 4, byteCount 7 gives 6 < 7 and
        // throws, while byteCount 6 passes.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(strings.StringDecoder.StringDecryptor("ScKit-08064a793580bf580f2aa0ba7dfbb71a", "ScKit-924364f4d2009333") + size + strings.StringDecoder.StringDecryptor("ScKit-5c5e06ee8dc4f447dce6279e13769726", "ScKit-924364f4d2009333") + offset + strings.StringDecoder.StringDecryptor("ScKit-4a5877ec94b85cd80f3f3a29b757fac4", "ScKit-924364f4d2009333") + byteCount);
        }
    }

    public static final boolean equalsRange(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
        Logger2.checkNotNull(first, strings.StringDecoder.StringDecryptor("ScKit-8e6932e630c5f0523bd5ade7d2fbfd7f", "ScKit-cc3942aa60457907"));
        // Stops at the first differing byte; a length of zero or less compares nothing and returns
        // true. Offsets are not checked here, so a range past either array's end can throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            if (first[i + firstOffset] != second[i + secondOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final String toHexPair(byte b) {
        char[] digits = HexDigits.digits;
        // The & 15 after the arithmetic shift drops the sign extension of negative bytes: for b =
        // -1 both indices are 15, so the sixteenth digit appears twice; the result is always two
        // chars.
        return new String(new char[]{digits[(b >> 4) & 15], digits[b & 15]});
    }

    // Escapes the bytes C-style; non-printable bytes become three-digit octal escapes.
    public static String escapeBytes(ByteString bytes) {
        // The capacity is only a starting hint, since escapes make the output longer than the
        // input.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            // 34, 39 and 92 are the ASCII double quote, single quote and backslash, each replaced
            // by its own fixed string.
            if (value == 34) {
                sb.append(strings.StringDecoder.StringDecryptor("ScKit-fe55c46d092a00308cfbc667c099ca80", "ScKit-a84ee8dcda1700fb"));
            } else if (value != 39) {
                if (value == 92) {
                    sb.append(strings.StringDecoder.StringDecryptor("ScKit-0f49fcf3fdf70c26fa93a124adba9522", "ScKit-924364f4d2009333"));
                } else {
                    // 7 to 13 are the ASCII control codes BEL through CR, each with a fixed
                    // replacement; every other byte falls to default.
                    switch (value) {
                        case 7:
                            sb.append(strings.StringDecoder.StringDecryptor("ScKit-79f94e4806b731ce93856f06568b79d5", "ScKit-924364f4d2009333"));
                            break;
                        case 8:
                            sb.append(strings.StringDecoder.StringDecryptor("ScKit-97f566d7beeb64176a2ccfdd473c2b0b", "ScKit-924364f4d2009333"));
                            break;
                        case 9:
                            sb.append(strings.StringDecoder.StringDecryptor("ScKit-cf71973a915d67acc603d20d0096dcc1", "ScKit-924364f4d2009333"));
                            break;
                        case 10:
                            sb.append(strings.StringDecoder.StringDecryptor("ScKit-7d4fd544f91c6eda9d682dc16edc762f", "ScKit-924364f4d2009333"));
                            break;
                        case 11:
                            sb.append(strings.StringDecoder.StringDecryptor("ScKit-74ae17ea404ed5d7ab45a864c052a533", "ScKit-924364f4d2009333"));
                            break;
                        case 12:
                            sb.append(strings.StringDecoder.StringDecryptor("ScKit-0a9d1219f7d6c547a071ef69e0fed576", "ScKit-924364f4d2009333"));
                            break;
                        case 13:
                            sb.append(strings.StringDecoder.StringDecryptor("ScKit-025ecaf07f32fb3fb1bd1c0db40fce88", "ScKit-924364f4d2009333"));
                            break;
                        default:
                            // Bytes are signed, so values 128 to 255 arrive negative and also take
                            // the octal branch.
                            if (value < 32 || value > 126) {
                                sb.append('\\');
                                // Each three-bit group plus 48 gives an ASCII digit from 0 to 7;
                                // the & 3 on the top group discards the sign-extended upper bits
                                // of a negative value. Example: byte 0xC8 (-56) gives 3, 1, 0, so
                                // the output is a backslash followed by 310.
                                sb.append((char) (((value >>> 6) & 3) + 48));
                                sb.append((char) (((value >>> 3) & 7) + 48));
                                sb.append((char) ((value & 7) + 48));
                                break;
                            } else {
                                sb.append((char) value);
                                break;
                            }
                    }
                }
            } else {
                sb.append(strings.StringDecoder.StringDecryptor("ScKit-6b939d77ad9bab6d18eb06c59c5028ee", "ScKit-a84ee8dcda1700fb"));
            }
        }
        return sb.toString();
    }

    // Converts seconds counted from 1904-01-01 to a Date.
    public static Date toDate(long seconds) {
        // Subtracting 2082844800 moves the count onto the 1970 epoch that Date expects, and * 1000
        // turns seconds into milliseconds, so an input of 2082844800 yields Date(0). Inputs far
        // enough from that point overflow the long multiplication without any error.
        return new Date((seconds - 2082844800L) * 1000);
    }
}
