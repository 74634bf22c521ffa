package app.ads2;

/** Where a seek goes: a position in microseconds within the timeline the seek was asked on. */
public final class SeekTarget {
    public final Reply timeline;
    public final long positionUs;

    public SeekTarget(Reply timeline, long positionUs) {
        this.timeline = timeline;
        this.positionUs = positionUs;
    }
}
