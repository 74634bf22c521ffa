package app.ads2;

/** One entry of a TimingLog: a name, an extra value and the time it was added. */
public final class TimingMarker {
    public final String name;
    public final long extra;
    public final long timestamp;

    public TimingMarker(String name, long extra, long timestamp) {
        this.name = name;
        this.extra = extra;
        this.timestamp = timestamp;
    }
}
