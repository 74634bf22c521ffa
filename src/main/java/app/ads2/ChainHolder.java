package app.ads2;

/**
 * State of one preload chain, read and changed under this object's lock: whether a chain step is
 * in progress, and whether slot acquisition is deferred to the caller instead of done at once.
 */
public final class ChainHolder {
    public boolean inProgress;
    public boolean deferred;
}
