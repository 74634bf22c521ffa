package app.ads2;

/** Holds the service binding of a mediation adapter. */
public final class AdapterHolder {
    public final KitServiceHolder adapter;

    public AdapterHolder(KitServiceHolder adapter) {
        this.adapter = adapter;
    }
}
