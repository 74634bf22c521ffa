package app.ads2;

/**
 * One timing mark recorded by TimingRecorder: when it happened, under which name, and the mark it
 * is measured from (null for a root).
 */
public final class Tracker {
    public final long timestamp;
    public final String name;
    public final Tracker parent;

    public Tracker(long timestamp, String name, Tracker parent) {
        this.timestamp = timestamp;
        this.name = name;
        this.parent = parent;
    }

    /** Records a launch made in the given state; a timing mark records nothing of it. */
    public void trackCall(ManagerState state, LaunchParams params) {
    }
}
