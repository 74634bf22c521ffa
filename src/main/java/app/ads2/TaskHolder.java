package app.ads2;

/**
 * Shared slot between a signal-collecting request and its sync task: the task is published here
 * under the holder's lock before the request is built, and the task later publishes the callback
 * adapter of the component it created, under the same lock.
 */
public final class TaskHolder {
    public SnapshotHolder task;
    public CallbackAdapter result;

    /** The slot a provider reads its task from. */
    public Slot holder;

    /** Holds one task of any type. */
    public static final class Slot {
        public Object task;
    }
}
