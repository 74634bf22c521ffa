package app.ads2;

import java.util.Set;

public final class EventRelay extends ListenerRegistry<MetadataListener> implements AppEventListener {
    /** Where an account's ad events are delivered. */
    public EventDeliverer target;

    /** What the relay reports for, with the state its state listeners are told. */
    public static final class Owner {
        public Object state;
    }

    public Owner owner;

    /** The app event listener a banner attaches, and whether it waits for its events. */
    public final java.util.concurrent.atomic.AtomicReference<Clock2> pendingClock = new java.util.concurrent.atomic.AtomicReference<>();
    public final java.util.concurrent.atomic.AtomicBoolean pending = new java.util.concurrent.atomic.AtomicBoolean();

    /** Hands queued app events to the attached listener; the relay queues none. */
    public final void dispatch() {
    }

    public EventRelay(Set<Binding<MetadataListener>> set) {
        super(set);
    }

    @Override
    public final void logEvent(String name, String info) {
        // Lock the relay so concurrent calls hand listeners one event at a time.
        synchronized (this) {
            notifyListeners(new EventDispatchCall(name, info, 1));
        }
    }
}
