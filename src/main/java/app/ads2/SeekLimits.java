package app.ads2;

/** How far (in microseconds) an adjusted seek may land before and after the requested position. */
public final class SeekLimits {
    public final long before;
    public final long after;

    public SeekLimits(long before, long after) {
        this.before = before;
        this.after = after;
    }
}
