package app.strings;

/** Stands in for the string-hiding runtime: it decodes nothing and hands back its first argument. */
public final class StringCipher {

    public static String StringDecryptor(String value, String key) {
        return value;
    }
}
