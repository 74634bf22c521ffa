/*
 * Goes through the byte string once, reading each byte with byteAt, and chooses for each byte a
 * named escape, the character itself, or three octal digits.
 */
package app.ads2;

/** Writes bytes as text, with C-style escapes for quotes, backslash and control bytes, and octal for the rest. */
public final class ByteEscaper {
    public static String escape(ByteString bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            switch (b) {
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\'"); break;
                case '"': builder.append("\\\""); break;
                default:
                    // Only 0x20 to 0x7e pass through unchanged; the other control bytes, 0x7f, and
                    // bytes above 0x7f (negative as Java bytes) take the octal branch.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // The shifts work on the sign-extended int, and the masks keep only the
                        // digits of the low eight bits: 0xFF (-1) gives \377, 0x80 gives \200 and
                        // 0x01 gives \001.
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
            }
        }
        return builder.toString();
    }
}
