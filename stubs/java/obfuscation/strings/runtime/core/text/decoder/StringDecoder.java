package obfuscation.strings.runtime.core.text.decoder;

/** Stands in for the string-hiding runtime: it decodes nothing and hands back its first argument. */
public final class StringDecoder {

    public static String decR(String value, String key) {
        return value;
    }
}
