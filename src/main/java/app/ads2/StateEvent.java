package app.ads2;

/** What an ad view's visibility observer reports: whether the view is active on screen now. */
public final class StateEvent {
    public final boolean active;

    public StateEvent(boolean active) {
        this.active = active;
    }
}
