package app.ads2;

/** A task waiting on a dispatcher's outcome; the dispatcher only carries it. */
public interface PendingTask {
}
