package sync;

/** A failed sync. */
public class SyncException extends Exception {
    /** Told of a failed sync. */
    public interface Listener {
    }
}
