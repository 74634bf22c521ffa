package app.ads2;

import java.util.Map;

/** Forwards web-side messages, unchanged, to its sink under a fixed event name. */
public final class EventForwarder {
    /** Receives forwarded events. */
    public interface Sink {
        void dispatch(String event, Map params);
    }

    public Sink sink;
    /** Where an account's ad events are delivered. */
    public EventDeliverer target;
}
