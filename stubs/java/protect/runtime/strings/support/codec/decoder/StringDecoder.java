package protect.runtime.strings.support.codec.decoder;

/** Stands in for the string-hiding runtime: it decodes nothing and hands back its first argument. */
public final class StringDecoder {

    public static String StringDecryptor(String value, String key) {
        return value;
    }
}
