package protection.strings.runtime.decoder.support.kit;

/** Stands in for the string-hiding runtime: it decodes nothing and hands back its first argument. */
public final class StringDecoder {

    public static String getString(String value, String key) {
        return value;
    }
}
