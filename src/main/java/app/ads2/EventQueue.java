package app.ads2;

/** A queue that takes events (of type E) to send later. */
public interface EventQueue<E> {
    void enqueue(E event);
}
