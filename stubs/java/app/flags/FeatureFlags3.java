package app.flags;

/** Stands in for a part of the analytics SDK that the project does not hold. */
public final class FeatureFlags3 {
    public static void ensureLoaded() {
    }

    public static void load() {
    }

    public static void refresh() {
    }
}
