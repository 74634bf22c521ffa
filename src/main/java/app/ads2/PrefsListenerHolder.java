package app.ads2;

/** Publishes the loaded config store (see {@link ContextRegistry#listenerHolder}). */
public final class PrefsListenerHolder {
    public final RemoteConfigStore store;

    public PrefsListenerHolder(RemoteConfigStore store) {
        this.store = store;
    }
}
