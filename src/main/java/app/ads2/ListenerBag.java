package app.ads2;

/** A set of listeners, each notified on its own executor. */
public class ListenerBag<T> extends ListenerRegistry<T> {
}
