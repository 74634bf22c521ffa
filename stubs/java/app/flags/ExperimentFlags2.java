package app.flags;

/** Stands in for a part of the analytics SDK that the project does not hold. */
public final class ExperimentFlags2 {
    public static void init() {
    }

    public static void initialize() {
    }

    public static void load() {
    }

    public static void read() {
    }
}
