package app.ads2;

/** Holds the component of the load in progress, or null when there is none. */
public final class ComponentSlot {
    private Object current;

    public synchronized Object getCurrent() {
        return current;
    }
}
