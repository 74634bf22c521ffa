package app.ads2;

/** Stands in for the string-hiding runtime: it decodes nothing and hands back its first argument. */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String StringDecryptor(String value, String key) {
        return value;
    }
}
