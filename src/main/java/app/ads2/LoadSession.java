package app.ads2;

/** Load state shared by the callbacks of one load; state is read and written under lock. */
public final class LoadSession {
    public final Object lock = new Object();
    public int state;
}
