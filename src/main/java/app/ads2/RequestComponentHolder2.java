package app.ads2;

/**
 * Wraps another loader and remembers the last request component passed to loadAd.
 */
public final class RequestComponentHolder2<RequestComponentT extends AdRequestBase<AdT>, AdT> implements AdLoaderContract {
    public final AdLoaderContract<RequestComponentT, AdT> innerLoader;
    public RequestComponentT requestComponent;

    public RequestComponentHolder2(AdLoaderContract<RequestComponentT, AdT> innerLoader) {
        this.innerLoader = innerLoader;
    }

    public final ListenableFuture<AdT> loadAd(ReportSender adSessionHolder, AdRequestFactory<RequestComponentT> requestSpec, RequestComponentT requestComponent) {
        synchronized (this) {
            // Stored before either branch, so getRequestComponent returns it even when the inner
            // loader does the load.
            this.requestComponent = requestComponent;
            Metadata metadata = (Metadata) adSessionHolder.primary;
            if (metadata == null) {
                // Without metadata the inner loader resolves the ad.
                return ((RequestComponentHolder) this.innerLoader).resolveAd(adSessionHolder, requestSpec, requestComponent);
            }
            RequestPipeline<AdT> callback = requestComponent.createCallback();
            return callback.submit(callback.wrap(com.google.android.gms.internal.ads.u0_2.e(metadata)));
        }
    }

    @Override
    public final ListenableFuture load(ReportSender adSessionHolder, AdRequestFactory requestSpec, Object obj) {
        // Passes null, which replaces any stored component.
        return loadAd(adSessionHolder, requestSpec, null);
    }

    @Override
    public final Object getRequestComponent() {
        AdRequestBase component;
        // Read under the same lock loadAd writes under.
        synchronized (this) {
            component = this.requestComponent;
        }
        return component;
    }
}
