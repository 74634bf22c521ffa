package app.measurement;

/**
 * One screen as the screen tracker records it: the two names it was given, the instance number that
 * tells screens apart, whether it was logged automatically, and the time it was shown.
 */
public final class ScreenInfo {
    public final String id;
    public final String name;
    public final long timestamp;
    public final boolean automatic;
    public final long duration;
    /** Set when an event carried this screen, so the time on it is logged at the next screen change. */
    public boolean updated;

    public ScreenInfo(String id, String name, long timestamp) {
        this(id, name, timestamp, false, 0L);
    }

    public ScreenInfo(String id, String name, long timestamp, boolean automatic, long duration) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.automatic = automatic;
        this.duration = duration;
    }
}
