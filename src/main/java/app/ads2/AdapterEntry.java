package app.ads2;

/** One step of an ad-loading task graph: the stage it belongs to and its name. */
public final class AdapterEntry {
    public final com.google.android.gms.internal.ads.u_2 adapter;
    public final String name;

    public AdapterEntry(com.google.android.gms.internal.ads.u_2 adapter, String name) {
        this.adapter = adapter;
        this.name = name;
    }

    /** An adapter's holder and the listener it reports through. */
    public Object binding;
    public Object stub;

    public AdapterEntry(Object binding, Object stub) {
        this((com.google.android.gms.internal.ads.u_2) null, (String) null);
        this.binding = binding;
        this.stub = stub;
    }
}
