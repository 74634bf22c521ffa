package app.ads2;

/** The check a message's schema applies to the values of one of its enum fields. */
public final class ValueVerifier {
    public static final ValueVerifier INSTANCE = new ValueVerifier();

    private ValueVerifier() {
    }
}
