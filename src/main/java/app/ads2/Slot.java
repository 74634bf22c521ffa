package app.ads2;

/** Slot, as SessionCache uses it. */
public class Slot<T, U> {
    public Object timestamp;

    public Object host;
}
