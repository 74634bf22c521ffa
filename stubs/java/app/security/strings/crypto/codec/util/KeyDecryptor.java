package app.security.strings.crypto.codec.util;

/** Stands in for the string-hiding runtime: it decodes nothing and hands back its first argument. */
public final class KeyDecryptor {

    public static String decrypt(String value, String key) {
        return value;
    }
}
