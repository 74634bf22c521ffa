package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The component graph built from the app-wide providers; the per-ad components read these
 * providers, and the executors and request builders come from them.
 */
public abstract class DefaultSdkComponents extends SdkComponents {

    public Provider4<Context> contextProvider;

    public Provider4<Executor> executorProvider;

    public Provider4<ScheduledExecutorService> scheduledExecutorProvider;

    public Provider4<AdConfig> adConfigProvider;

    public Provider4<AdSession> stateProvider;

    public Provider4<AdLoaderFactory> sessionProvider;

    public Provider4<ParameterSource> metadataProvider;

    public Provider4<AdsInitializer2> adsInitializerProvider;
    /** Gives the signal source the SDK's signal set ends with. */
    public Provider4<SignalSource> signalSourceProvider;

    @Override
    public Executor executor() {
        return executorProvider.get();
    }

    @Override
    public Executor getExecutor() {
        return executorProvider.get();
    }

    @Override
    public ScheduledExecutorService scheduledExecutor() {
        return scheduledExecutorProvider.get();
    }

    @Override
    public ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutorProvider.get();
    }

    @Override
    public AdRequestBuilder newRequestBuilder() {
        return new AdRequestBuilder(this);
    }
}
