package app.ads2;

/** Told each new state (an event of type E) of what it listens to. */
public interface StateListener<E> {
    void onStateChanged(E event);
}
