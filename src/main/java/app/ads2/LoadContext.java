package app.ads2;

/**
 * What one mediation adapter load works with: the request id, the adapter's holder and the
 * listener proxy its callbacks go through.
 */
public final class LoadContext {
    public final String requestId;
    public final KitServiceHolder holder;
    public final ListenerProxy2 listener;

    public LoadContext(String requestId, KitServiceHolder holder, ListenerProxy2 listener) {
        this.requestId = requestId;
        this.holder = holder;
        this.listener = listener;
    }
}
