package obfuscation.strings.crypto.runtime.decode.support;

/** Stands in for the string-hiding runtime: it decodes nothing and hands back its first argument. */
public final class StringDecoder {

    public static String decrypt(String value, String key) {
        return value;
    }
}
