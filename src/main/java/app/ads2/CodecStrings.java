package app.ads2;

import java.util.Locale;

/** Builds the codecs parameter (RFC 6381) of an AVC stream from its profile, constraint flags and level. */
public final class CodecStrings {
    private CodecStrings() {
    }

    /** For example profile 100, flags 0 and level 40 give avc1.640028. */
    public static String buildCodecs(int profileIdc, int constraintsFlags, int levelIdc) {
        return String.format(Locale.US, "avc1.%02X%02X%02X", profileIdc, constraintsFlags, levelIdc);
    }
}
