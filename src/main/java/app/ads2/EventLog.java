package app.ads2;

/** Event log, as Request2 uses it. */
public class EventLog {
    public static Object enabled;

    public void addMarker(String a0, long a1) {
    }

    public void dump(String a0) {
    }
}
