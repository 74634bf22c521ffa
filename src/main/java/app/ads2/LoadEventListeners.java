package app.ads2;

import java.util.Set;

/** The LoadEventListeners of one ad, each notified on its own executor. */
public class LoadEventListeners extends ListenerRegistry<LoadEventListener> {
    public LoadEventListeners(Set<Binding<LoadEventListener>> bindings) {
        super(bindings);
    }

    public final void dispatch(EventCallback<LoadEventListener> callback) {
        notifyListeners(callback);
    }
}
