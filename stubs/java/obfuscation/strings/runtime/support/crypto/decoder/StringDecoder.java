package obfuscation.strings.runtime.support.crypto.decoder;

/** Stands in for the string-hiding runtime: it decodes nothing and hands back its first argument. */
public final class StringDecoder {

    public static String decode(String value, String key) {
        return value;
    }
}
