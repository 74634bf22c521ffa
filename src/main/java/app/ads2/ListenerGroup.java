package app.ads2;

import java.util.Set;

/**
 * A fixed group of listeners, each bound to the executor it is told on. dispatch hands one event
 * to every listener of the group on that listener's executor.
 */
public class ListenerGroup<ListenerT> extends ListenerRegistry<ListenerT> {
    public ListenerGroup(Set<Binding<ListenerT>> bindings) {
        super(bindings);
    }

    public final void dispatch(EventCallback<ListenerT> event) {
        notifyListeners(event);
    }
}
