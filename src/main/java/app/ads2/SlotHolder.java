package app.ads2;

/**
 * Holds the slot in use. Callers lock on lock, clear pending and release the older slot before
 * storing the new one in current.
 */
public final class SlotHolder {
    public final Object lock = new Object();
    public int pending;
    public SlotRef current;
}
