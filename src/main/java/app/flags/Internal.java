package app.flags;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Helpers the messages and lists share: the charset of string fields and the hash of a long element. */
public final class Internal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset CHARSET = UTF_8;

    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
