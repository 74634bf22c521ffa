package app.ads2;

/**
 * What one mediation adapter load works with: the adapter's name, the adapter (its holder) and the
 * callback its events go through.
 */
public final class AdapterWrapper<A, C> {
    public final String name;
    public final A adapter;
    public final C callback;

    public AdapterWrapper(String name, A adapter, C callback) {
        this.name = name;
        this.adapter = adapter;
        this.callback = callback;
    }
}
