package app.ads2;

/** Reports the load events of an ad through its sender. */
public final class LoadEventTracker {
    public EventParamsSender reporter;
}
