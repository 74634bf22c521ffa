package ranges;

import values.Value;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class TimeRange extends Value {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
