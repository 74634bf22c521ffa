package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class KeyTypeNames {
    /** The type URL of a key built from one block size value. */
    public static String singleKeyType;
    /** The type URL of a key built from a key format and a template. */
    public static String compositeKeyType;

    private KeyTypeNames() {
    }
}
