/*
 * Builds a ResponseAdLoader each time get() is called. The constructor only stores the injected
 * providers in public final fields. get() then reads them in a fixed order, takes the scheduler
 * from a shared static pool, and passes the values to the loader's constructor in parameter order.
 * Because each provider is asked again on every call, loaders share an instance only if the
 * provider itself returns the same one.
 */
package app.ads2;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import strings.StringDecoder;

/**
 * Builds a new ResponseAdLoader on every get() call, pulling a fresh value from each provider. The
 * scheduler is the one exception: it comes from the static ThreadPools.cachedExecutor.
 */
public final class AdLoaderFactory<AdT> implements Provider2<ResponseAdLoader<AdT>> {
    public final Provider4<AdConfig> configProvider;
    public final Provider4<MessageLog> signalsProvider;
    public final Provider4<AdEventSink> eventProvider;
    public final Provider4<UrlTemplateBuilder> adRequestProvider;
    public final Provider4<AdTracker> adFormatProvider;
    public final Provider4<AdFetcher<AdT>> adLoaderProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<ScheduledExecutorService> schedulerProvider;
    public final Provider4<AdList> messageProvider;

    /**
     * References are stored without null checks, so a null provider shows up only when get() calls
     * it.
     */
    public AdLoaderFactory(Provider4<AdConfig> configProvider, Provider4<MessageLog> signalsProvider, Provider4<AdEventSink> eventProvider, Provider4<UrlTemplateBuilder> adRequestProvider, Provider4<AdTracker> adFormatProvider, Provider4<AdFetcher<AdT>> adLoaderProvider, Provider4<Executor> executorProvider, Provider4<ScheduledExecutorService> schedulerProvider, Provider4<AdList> messageProvider) {
        this.configProvider = configProvider;
        this.signalsProvider = signalsProvider;
        this.eventProvider = eventProvider;
        this.adRequestProvider = adRequestProvider;
        this.adFormatProvider = adFormatProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.messageProvider = messageProvider;
    }

    @Override
    public final ResponseAdLoader<AdT> get() {
        // Providers are read in this order on every call. If one throws, construction stops and
        // the later providers are never asked.
        final AdConfig config = configProvider.get();
        final MessageLog signals = signalsProvider.get();
        final AdEventSink event = eventProvider.get();
        final UrlTemplateBuilder adRequest = adRequestProvider.get();
        final AdTracker adFormat = adFormatProvider.get();
        final AdFetcher<AdT> adLoader = adLoaderProvider.get();
        // Every loader built here gets the same static scheduler, not one from schedulerProvider.
        final Scheduler scheduler = ThreadPools.cachedExecutor;
        // If the static pool is not set yet, this throws NullPointerException with the decoded
        // message. That happens before schedulerProvider and messageProvider are read.
        Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor("ScKit-32dd8d96085deaf310c8664cc41566aa9bab36dec48fc2e03017128d2a60280ba9a86d6e1eb0fead060012b13bb88920b3fde8e842543f741964db07ac1b0dc4", "ScKit-8a5979f6152b0d73"));
        // schedulerProvider supplies a separate ScheduledExecutorService, which is passed next to
        // the shared scheduler rather than replacing it.
        final ScheduledExecutorService scheduledExecutor = schedulerProvider.get();
        final AdList messages = messageProvider.get();
        // The argument order must match ResponseAdLoader's constructor. config comes first and the
        // AdList comes last.
        return new ResponseAdLoader<>(config, signals, event, adRequest, adFormat, adLoader, scheduler, scheduledExecutor, messages);
    }

    /** The loader result for a format, session and callback; the service that makes it is not held, so none. */
    public LoaderResult create(com.google.android.gms.internal.ads.t_2 format, android.content.Context context, AdSession session, DelegateWrapper callback) {
        return null;
    }
}
