package app.ads2;

import java.util.Set;

/**
 * The listeners told of an ad request's events (its metadata first), each on its own executor.
 * An event may also come as a NodeVisitor, which is handed each listener in turn.
 */
public class RequestEventRegistry extends ListenerRegistry<EventSink> {
    public RequestEventRegistry(Set<Binding<EventSink>> bindings) {
        super(bindings);
    }

    public final void notifyListeners(NodeVisitor event) {
        notifyListeners((EventCallback<EventSink>) event::dispatch);
    }
}
