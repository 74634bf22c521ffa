package app.ads2;

/** One step of an ad-loading task graph: the stage it belongs to and its name. */
public final class AdapterEntry {
    public final com.google.android.gms.internal.ads.u_2 adapter;
    public final String name;

    public AdapterEntry(com.google.android.gms.internal.ads.u_2 adapter, String name) {
        this.adapter = adapter;
        this.name = name;
    }
}
