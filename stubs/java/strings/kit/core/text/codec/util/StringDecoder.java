package strings.kit.core.text.codec.util;

/** Stands in for the string-hiding runtime: it decodes nothing and hands back its first argument. */
public final class StringDecoder {

    public static String s(String value, String key) {
        return value;
    }
}
