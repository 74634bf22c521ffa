package availability;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class AvailabilityChecker {
    private AvailabilityChecker() {
    }

    /** The value, or the fallback when the value is null. */
    public static <T> T orDefault(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
