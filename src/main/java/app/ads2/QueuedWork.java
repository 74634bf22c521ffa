package app.ads2;

/** Work queued to run later on an executor. */
public interface QueuedWork {
}
