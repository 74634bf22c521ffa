package app.ads2;

/** A unit of work for a SerialRunner; run starts it and returns the future of its end. */
public interface QueuedTask {
    ListenableFuture<Void> run();
}
