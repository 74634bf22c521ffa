package app.flags;

/** Stands in for a part of the analytics SDK that the project does not hold. */
public final class Trace {
    public static void ensureLoaded() {
    }

    public static void mark() {
    }
}
