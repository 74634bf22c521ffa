/*
 * AdLoader builds a request through the given factory, keeps it in result, and returns a future
 * chained from the built request's session config. The config future is wrapped as a
 * ChainedFuture, a TaskStep is attached to it, and a TaskDispatcher3 is attached to the future
 * that comes back. Both stages run on the same executor and receive the same AdResultHolder2. load
 * delegates to fetchAd with a null override.
 */
package app.ads2;

import com.google.android.gms.internal.ads.u0_2;

import app.ads.bridge2.TaskStep;

public final class AdLoader<Request extends AdRequestBase<Ad>, Ad extends AdBase> implements AdLoaderContract {
    /**
     * Overwritten by every fetchAd call and returned by getRequestComponent; null until the first
     * call.
     */
    public Request result;
    // The loader ServiceFactory4 builds: its three maps, the provider it reads when it loads, and
    // the payload of the request.
    public final java.util.Map firstMap;
    public final java.util.Map secondMap;
    public final java.util.Map thirdMap;
    public final Provider4 provider;
    public final Payload payload;

    public AdLoader() {
        // Leaves all five final fields null.
        this(null, null, null, null, null);
    }

    public AdLoader(java.util.Map firstMap, java.util.Map secondMap, java.util.Map thirdMap, Provider4 provider, Payload payload) {
        this.firstMap = firstMap;
        this.secondMap = secondMap;
        this.thirdMap = thirdMap;
        this.provider = provider;
        this.payload = payload;
    }

    @Override
    public final ListenableFuture load(ReportSender session, AdRequestFactory factory, Object request) {
        return fetchAd(session, factory, null);
    }

    @Override
    public final Object getRequestComponent() {
        return result;
    }

    public final ListenableFuture<AdResultHolder2<Request, Ad>> fetchAd(ReportSender session, AdRequestFactory<Request> factory, Request overrideConfig) {
        RequestBuilder<Request> requestBuilder = factory.create((ComponentParams) session.secondary);
        requestBuilder.addListener(new RequestBuildListener());
        // Assigned before the chain is set up, so getRequestComponent returns this request while
        // the future is still pending.
        result = requestBuilder.build();
        AdConfigHolder config = result.getSession();
        // The same holder goes to both TaskStep and TaskDispatcher3, so the second stage sees what
        // the first leaves in it.
        AdResultHolder2<Request, Ad> successData = new AdResultHolder2<>();
        ChainedFuture chainedFuture = ChainedFuture.from(config.getConfig());
        TaskStep step = new TaskStep(this, successData, config);
        com.google.android.gms.internal.ads.p0_2 directExecutor = com.google.android.gms.internal.ads.p0_2.a;
        return u0_2.G(u0_2.E(chainedFuture, step, directExecutor),
                new TaskDispatcher3(successData), directExecutor);
    }
}
