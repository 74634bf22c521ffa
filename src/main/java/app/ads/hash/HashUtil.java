package app.ads.hash;

/** Hash-code step for a string field: (seed + the string's hash) times the multiplier. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int addString(String value, int seed, int multiplier) {
        return (seed + value.hashCode()) * multiplier;
    }
}
