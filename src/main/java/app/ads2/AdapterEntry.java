package app.ads2;

/** One step of an ad-loading task graph: the stage it belongs to and its name. */
public final class AdapterEntry {
    public com.google.android.gms.internal.ads.u_2 adapter;
    public String name;

    /** An adapter's holder and the listener it reports through. */
    public Object binding;
    public Object stub;
}
