package app.measurement;

/**
 * Stands in for the string-hiding runtime under the name the measurement engine calls without an
 * import; each method returns its first argument unchanged.
 */
public final class StringLookup {
    private StringLookup() {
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
}
