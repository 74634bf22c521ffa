package stringkit.runtime.security.text.codec.decoder;

/** Stands in for the string-hiding runtime: it decodes nothing and hands back its first argument. */
public final class DecoderUtil {

    public static String StringDecryptor(String value, String key) {
        return value;
    }
}
