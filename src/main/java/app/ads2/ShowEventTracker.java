package app.ads2;

/** Reports the show events of an ad through its sender. */
public final class ShowEventTracker {
    public final EventParamsSender reporter;

    public ShowEventTracker(EventParamsSender reporter) {
        this.reporter = reporter;
    }
}
