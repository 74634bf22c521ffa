package app.ads2;

/** A position in a timeline: the index of a period and the position within it, in microseconds. */
public final class PeriodPosition {
    public final int periodIndex;
    public final long positionUs;

    public PeriodPosition(int periodIndex, long positionUs) {
        this.periodIndex = periodIndex;
        this.positionUs = positionUs;
    }
}
