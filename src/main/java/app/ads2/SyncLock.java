package app.ads2;

/** An object whose monitor a relay's work is synchronized on. */
public interface SyncLock {
}
