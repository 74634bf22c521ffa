/*
 * Forwards each logged app event's name and info to the registered MetadataListeners, with calls
 * serialised on this object's lock.
 */
package app.ads2;

import java.util.Set;

public final class EventRelay extends ListenerRegistry<MetadataListener> implements AppEventListener {
    public EventRelay(Set<Binding<MetadataListener>> set) {
        super(set);
    }

    @Override
    public final void logEvent(String name, String info) {
        synchronized (this) {
            notifyListeners(new EventDispatchCall(name, info, 1));
        }
    }
}
