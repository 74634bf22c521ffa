package converters;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class Converters {
    private Converters() {
    }

    public static int toLevel(int value) {
        return value;
    }
}
