package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** The holder of the config store that finished loading last; empty until the first load. */
public final class ContextRegistry {
    public static final AtomicReference<PrefsListenerHolder> listenerHolder = new AtomicReference<>();

    private ContextRegistry() {
    }
}
