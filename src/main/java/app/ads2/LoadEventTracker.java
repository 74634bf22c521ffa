package app.ads2;

/** Reports the load events of an ad through its sender. */
public final class LoadEventTracker {
    public final EventParamsSender reporter;

    public LoadEventTracker(EventParamsSender reporter) {
        this.reporter = reporter;
    }
}
