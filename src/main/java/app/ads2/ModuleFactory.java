/*
 * Assembles a new AdViewAttacher on every get. It pulls one value from each injected provider it
 * uses and takes a scheduler from a static ThreadPools field. It then passes these to the
 * constructor in a fixed order. Nothing is cached between calls, so each attacher receives
 * whatever its providers return at that moment.
 */
package app.ads2;

import java.util.Objects;
import java.util.concurrent.Executor;

import strings.StringDecoder;

import app.task.LogSink;

public final class ModuleFactory implements Provider2<AdViewAttacher> {
    public final Provider4<LogSink> dataStore;
    public final Provider4<AdConfig> clock;
    public final Provider4<ConsentPolicy> configProvider;
    public final Provider4<NativeAdData> keyProvider;
    public final Provider4<ViewBuilder> sessionProvider;
    public final Provider4<HiddenViewMonitor> cacheProvider;
    public final Provider4<Executor> executor;
    public final Provider4<Executor> backgroundExecutor;
    public final Provider4<SessionData> requestProvider;

    @Override
    public final AdViewAttacher get() {
        // dataStore, clock and keyProvider are read through SinkSupplier, KeyProvider and
        // ValueSupplier3 methods rather than get. The objects passed to the constructor must
        // therefore be of those types, or get throws ClassCastException.
        LogSink sink = ((SinkSupplier) this.dataStore).get();
        AdConfig config = ((KeyProvider) clock).getKey();
        ConsentPolicy providerResult = configProvider.get();
        NativeAdData adData = ((ValueSupplier3) keyProvider).getValue();
        ViewBuilder viewBuilder = sessionProvider.get();
        HiddenViewMonitor monitor = cacheProvider.get();
        Executor taskExecutor = executor.get();
        // The scheduler comes from ThreadPools.cachedExecutor rather than a provider. If that
        // field is null, requireNonNull throws with a decoded message before the attacher is
        // built.
        Scheduler scheduler = ThreadPools.cachedExecutor;
        Objects.requireNonNull(scheduler,
                StringDecoder.decode("ScKit-1c51ddbf1793c3fe69a9ed5f2b3c6ada49531b26893f8b2e8ecc1f870d65e141c50ecc1444f7aeab9f2a53f4e5a8c886b52408a516930a4a303dab995e1b908b",
                "ScKit-fddbff1ac7337bda"));
        SessionData session = requestProvider.get();
        // Argument order follows the AdViewAttacher constructor, with the scheduler placed between
        // the task executor and the session.
        return new AdViewAttacher(sink, config, providerResult, adData, viewBuilder, monitor, taskExecutor, scheduler, session);
    }

    public ModuleFactory(Provider4<LogSink> dataStore, Provider4<AdConfig> clock, Provider4<ConsentPolicy> configProvider, Provider4<NativeAdData> keyProvider, Provider4<ViewBuilder> sessionProvider, Provider4<HiddenViewMonitor> cacheProvider, Provider4<Executor> executor, Provider4<Executor> backgroundExecutor, Provider4<SessionData> requestProvider) {
        this.dataStore = dataStore;
        this.clock = clock;
        this.configProvider = configProvider;
        this.keyProvider = keyProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
        this.requestProvider = requestProvider;
    }
}
