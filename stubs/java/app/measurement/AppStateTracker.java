package app.measurement;

/** Stands in for a part of the analytics SDK that the project does not hold. */
public final class AppStateTracker {
}
