/*
 * A registry of event listener bindings whose notifyListeners applies the NotifyAction singleton
 * to them while holding this dispatcher's lock.
 */
package app.ads2;

import java.util.Set;

public final class EventDispatcher extends ListenerRegistry<EventListener>
{
    public EventDispatcher(final Set<Binding<EventListener>> set) {
        super(set);
    }
    
    public final void notifyListeners() {
        synchronized (this) {
            this.notifyListeners(NotifyAction.INSTANCE);
        }
    }
}
