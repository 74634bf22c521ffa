package app.ads2;

/**
 * What one mediation adapter load works with: the adapter's name, the adapter (its holder) and the
 * callback its events go through.
 */
public final class AdapterWrapper<A, C> {
    public String name;
    public A adapter;
    public C callback;
}
