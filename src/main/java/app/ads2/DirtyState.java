package app.ads2;

/** Whether a session was added to or removed from the cache since the last payload. */
public final class DirtyState {
    public boolean added;
    public boolean removed;

    /** A copy of the flags as they are now. */
    public DirtyState snapshot() {
        DirtyState copy = new DirtyState();
        copy.added = added;
        copy.removed = removed;
        return copy;
    }
}
