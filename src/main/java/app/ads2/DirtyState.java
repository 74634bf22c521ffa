package app.ads2;

/** Dirty state, as SessionCache uses it. */
public class DirtyState {
    public Object added;

    public Object removed;
}
