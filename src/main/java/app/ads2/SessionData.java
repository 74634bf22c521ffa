package app.ads2;

/**
 * The media content a native ad session hands out. The ad view sets it under this object's lock
 * and the overlay presenter reads it back for its remote caller.
 */
public final class SessionData {
    public RemoteAdService listener;

    public final synchronized RemoteAdService get() {
        return listener;
    }

    /** The ad configuration the session was given; none is held. */
    public final synchronized AdConfigData read() {
        return null;
    }
}
