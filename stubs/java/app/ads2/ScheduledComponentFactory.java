package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ScheduledComponentFactory {
    /** The shared component factory; it is null. */
    public static final app.ads.bridge2.ComponentFactory INSTANCE = null;

    private ScheduledComponentFactory() {
    }
}
