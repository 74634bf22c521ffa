package app.ads2;

/** One event row to be written to the pending-events table: when, for which view, what, and its type. */
public final class Request {
    public final long timestamp;
    public final String name;
    public final String payload;
    /** Counted from 1; the table stores type - 1. */
    public final int type;

    public Request(long timestamp, String name, String payload, int type) {
        this.timestamp = timestamp;
        this.name = name;
        this.payload = payload;
        this.type = type;
    }
}
