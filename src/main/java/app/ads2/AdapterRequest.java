package app.ads2;

/**
 * One mediation adapter as a response's load uses it: the adapter (its binder client), the
 * listener its events come back through, and the key of the adapter's entry in the response.
 */
public final class AdapterRequest<A, L> {
    public final A adapter;
    public final L listener;
    public final String key;

    public AdapterRequest(A adapter, L listener, String key) {
        this.adapter = adapter;
        this.listener = listener;
        this.key = key;
    }
}
