package protect.runtime.internal.core.text.strings;

/** Stands in for the string-hiding runtime: it decodes nothing and hands back its first argument. */
public final class StringDecoder {

    public static String KeyDecryptor(String value, String key) {
        return value;
    }

    public static String StringDecryptor(String value, String key) {
        return value;
    }

    public static String decode(String value, String key) {
        return value;
    }

    public static String decrypt(String value, String key) {
        return value;
    }

    public static String decryptMask(String value, String key) {
        return value;
    }

    public static String s(String value, String key) {
        return value;
    }
}
