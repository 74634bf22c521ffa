package hashing;

/** Outlined step of a hashCode: adds a text's hash to the running value, then multiplies. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(String text, int running, int multiplier) {
        return (running + text.hashCode()) * multiplier;
    }
}
