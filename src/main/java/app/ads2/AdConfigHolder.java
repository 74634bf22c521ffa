package app.ads2;

/**
 * Holds the config an ad request component is built from (the built AdConfig, or the parameters a
 * ComponentParams carries). Builders read config when they create the component.
 */
public class AdConfigHolder<T> implements BundleStage {
    public Object config;

    public AdConfigHolder(Object config) {
        this.config = config;
    }

    /** The config as a future: the held future itself, or a completed one holding the config. */
    public ListenableFuture getConfig() {
        if (config instanceof ListenableFuture) {
            return (ListenableFuture) config;
        }
        return com.google.android.gms.internal.ads.u0_2.e(config);
    }

    /** Starts the load of the held config; what it does is not held here, so it gives none. */
    public TaskFuture<T> start(ListenableFuture config) {
        return null;
    }

    /** The stage after the request bundle is accepted; what it does is not held here, so it gives none. */
    @Override
    public AdFuture handle(ListenableFuture bundle) {
        return null;
    }
}
