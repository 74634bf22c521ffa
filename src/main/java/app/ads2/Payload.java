package app.ads2;

import java.util.Map;

/**
 * The listeners a native ad load was given for its custom formats, looked up by format name.
 */
public final class Payload<L> {
    public final Map<String, L> listeners;

    public Payload(Map<String, L> listeners) {
        this.listeners = listeners;
    }

    /** The listener registered for the named format, or null when there is none. */
    public final L lookup(String name) {
        return listeners.get(name);
    }
}
