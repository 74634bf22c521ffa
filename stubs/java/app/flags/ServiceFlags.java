package app.flags;

/** Stands in for a part of the analytics SDK that the project does not hold. */
public final class ServiceFlags {
    public static void ensureLoaded() {
    }

    public static void initialize() {
    }

    public static void load() {
    }
}
