package app.ads2;

import java.util.Set;

/** A set of listeners, each notified on its own executor. */
public class ListenerBag<T> extends ListenerRegistry<T> {
    public ListenerBag(Set<Binding<T>> bindings) {
        super(bindings);
    }
}
