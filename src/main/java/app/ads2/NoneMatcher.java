package app.ads2;

/** Matches no character; used where a splitter trims nothing. */
public final class NoneMatcher extends CharMatcherBase {
    public static final NoneMatcher INSTANCE = new NoneMatcher();

    private NoneMatcher() {
    }

    @Override
    public boolean matches(char c) {
        return false;
    }
}
