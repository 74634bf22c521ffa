package app.ads2;

/** A queue that takes events to send later. */
public interface EventQueue {
    void enqueue(KeyValueStore event);
}
