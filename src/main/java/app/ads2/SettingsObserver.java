package app.ads2;

/** One period of a timeline, filled in by Reply.getPeriod: the id the timeline gives it. */
public final class SettingsObserver {
    public Object id;
    /** Where the period starts within its window, in microseconds. */
    public long positionInWindowUs;
}
