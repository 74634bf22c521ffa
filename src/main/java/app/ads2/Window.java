package app.ads2;

/** One window of a timeline, filled in by Reply.getWindow: its uid and duration. */
public final class Window {
    /** Stands in for a window uid that is not known yet. */
    public static final Object PLACEHOLDER_ID = new Object();
    public Object uid = PLACEHOLDER_ID;
    public long durationUs;
}
