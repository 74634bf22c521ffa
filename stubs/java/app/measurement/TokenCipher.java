package app.measurement;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/*
 * The event name tables and the mapping between an event's two names; the tables are not held, so
 * they are empty and no name maps (null).
 */
public final class TokenCipher {
    public static final String[] primaryTokens = new String[0];
    public static final String[] tertiaryTokens = new String[0];

    public static String encrypt(String name) {
        return null;
    }

    public static String decrypt(String name) {
        return null;
    }

    public static String resolve(String name) {
        return null;
    }
}
