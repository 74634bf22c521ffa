package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class KeyDataParser {
    private KeyDataParser() {
    }

    public static void registerProvider(Object provider) throws java.security.GeneralSecurityException {
    }

    public static void registerParams(Object params, boolean replace) throws java.security.GeneralSecurityException {
    }

    public static Object parse(KeysetReader data) {
        return null;
    }
}
