/*
 * Builds a new AdRequestLoader on each call to get(), using sixteen providers stored at
 * construction. Most constructor arguments come from calling get() on the matching provider. Two
 * are read through casts to narrower provider types: ConfigHolder2.getConfig() and
 * KeyProvider.getKey(). Two come from shared sources instead: the signals object from
 * CallbackAdapter.buildDefaultComponents() and the executor from ThreadPools.cachedExecutor.
 * Values are gathered in the same order the AdRequestLoader constructor takes them, and none of
 * them is cached between calls.
 */
package app.ads2;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.ads.bridge.AdSignalsProvider;
import strings.StringDecoder;

public final class CoreFactory implements Provider2<AdRequestLoader> {

    /**
     * The providers are kept in the order of the AdRequestLoader constructor's parameters, so each
     * field lines up with the argument position it feeds in get().
     */
    public final Provider4<Context> contextProvider;
    public final Provider4<BitmapDecoder> settingsProvider;
    public final Provider4<UriRewriter> storageProvider;
    public final Provider4<VersionInfo> timerProvider;
    public final Provider4<AdSignalsProvider> listenerProvider;
    public final Provider4<SignatureProvider> scheduleProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<AdConfig> clockProvider;
    public final Provider4<ServiceInitializer> cacheProvider;
    public final Provider4<AdViewBuilder> bridgeProvider;
    public final Provider4<ScheduledExecutorService> schedulerProvider;
    public final Provider4<AdNetworkClient> warmupProvider;
    public final Provider4<AdMetadata> requestProvider;
    public final Provider4<AdTracker> responseProvider;
    public final Provider4<PendingDeleteDatabase> taskProvider;
    public final Provider4<StorageHelper> configProvider;

    /**
     * Stores each provider as given, with no null checks. A null provider only fails later, when
     * get() reaches it.
     */
    public CoreFactory(
            Provider4<Context> contextProvider,
            Provider4<BitmapDecoder> settingsProvider,
            Provider4<UriRewriter> storageProvider,
            Provider4<VersionInfo> timerProvider,
            Provider4<AdSignalsProvider> listenerProvider,
            Provider4<SignatureProvider> scheduleProvider,
            Provider4<Executor> executorProvider,
            Provider4<AdConfig> clockProvider,
            Provider4<ServiceInitializer> cacheProvider,
            Provider4<AdViewBuilder> bridgeProvider,
            Provider4<ScheduledExecutorService> schedulerProvider,
            Provider4<AdNetworkClient> warmupProvider,
            Provider4<AdMetadata> requestProvider,
            Provider4<AdTracker> responseProvider,
            Provider4<PendingDeleteDatabase> taskProvider,
            Provider4<StorageHelper> configProvider) {

        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.timerProvider = timerProvider;
        this.listenerProvider = listenerProvider;
        this.scheduleProvider = scheduleProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
        this.bridgeProvider = bridgeProvider;
        this.schedulerProvider = schedulerProvider;
        this.warmupProvider = warmupProvider;
        this.requestProvider = requestProvider;
        this.responseProvider = responseProvider;
        this.taskProvider = taskProvider;
        this.configProvider = configProvider;
    }

    @Override
    public AdRequestLoader get() {

        Context context =
                contextProvider.get();

        BitmapDecoder decoder =
                settingsProvider.get();

        UriRewriter rewriter =
                storageProvider.get();

        // The timer slot must be a ConfigHolder2, or this throws ClassCastException. Its value is
        // read with getConfig() rather than get().
        VersionInfo versionInfo =
                ((ConfigHolder2) timerProvider).getConfig();

        // A fresh set of default signal components is built for every loader, so no two loaders
        // share this object.
        AdSignalsProvider signalProviders =
                CallbackAdapter.buildDefaultComponents();

        SignatureProvider signatureProvider =
                scheduleProvider.get();

        // The executor is the process-wide cached pool, not a value from any provider slot.
        TaskExecutor executor =
                ThreadPools.cachedExecutor;

        // Throws NullPointerException with the given message if the pool has not been set yet.
        // Providers earlier in this method have already been called by then, but none after it.
        Objects.requireNonNull(executor,
                StringDecoder.StringDecryptor(
                        "ScKit-e8799c07a6f975ddc5e0a9e4615d610b4cc0695f4f08499dd07a510fae2e3103bc2d2040cca59ea2573e2f8752b3f629ad5c2b7616c083b5445ca3b0f8642a72",
                        "ScKit-9f95068fb57285e7"));

        // The clock slot must be a KeyProvider; the value is read with getKey().
        AdConfig adConfig =
                ((KeyProvider) clockProvider).getKey();

        ServiceInitializer cacheManagerSupplier =
                cacheProvider.get();

        AdViewBuilder settingsTransferManager =
                bridgeProvider.get();

        ScheduledExecutorService scheduler =
                schedulerProvider.get();

        AdNetworkClient networkClient =
                warmupProvider.get();

        AdMetadata sessionInfoProvider =
                requestProvider.get();

        AdTracker adLoader =
                responseProvider.get();

        PendingDeleteDatabase activityTracker =
                taskProvider.get();

        StorageHelper storageHelper =
                configProvider.get();

        // The sixteen values are passed positionally, so reordering the locals above does not
        // matter, but reordering these arguments would.
        return new AdRequestLoader(
                context,
                decoder,
                rewriter,
                versionInfo,
                signalProviders,
                signatureProvider,
                executor,
                adConfig,
                cacheManagerSupplier,
                settingsTransferManager,
                scheduler,
                networkClient,
                sessionInfoProvider,
                adLoader,
                activityTracker,
                storageHelper);
    }
}
