package app.ads2;

/** Supplies builder to ServiceFactory. */
public abstract class BuilderSource {
    public Object executor;

    /** The load chain builder for a stage and request id; none is built here. */
    public AdLoadBuilder newBuilder(com.google.android.gms.internal.ads.u_2 stage, String requestId) {
        return null;
    }
}
