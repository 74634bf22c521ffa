package app.ads2;

/** One event that a listener set hands to each of its listeners in turn. */
public interface ListenerEvent {
    void deliver(Object listener);
}
