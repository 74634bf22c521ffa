package app.ads2;

/** Told when a step of an ad-loading task graph fails: its stage, its name and the error. */
public interface AdapterListener {
    void onAdapterFailed(com.google.android.gms.internal.ads.u_2 stage, String name, Throwable error);
}
