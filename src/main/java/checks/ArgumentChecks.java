package checks;

/** Checks on arguments of collection sizes. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Returns value, or throws IllegalArgumentException naming it when it is negative. */
    public static int checkNotNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " is below zero: " + value);
        }
        return value;
    }
}
