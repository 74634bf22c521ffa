package app.ads2;

/** Reports the show events of an ad through its sender. */
public final class ShowEventTracker {
    public EventParamsSender reporter;
}
