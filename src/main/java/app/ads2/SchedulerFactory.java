/*
 * Supplies AdSignalProvider instances from four injected providers plus the shared
 * ThreadPools.cachedExecutor. Each get call asks every used provider for its value in order,
 * checks that the scheduler is set, and builds a new AdSignalProvider from these values.
 */
package app.ads2;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import strings.StringDecoder;

public final class SchedulerFactory implements Provider2<AdSignalProvider> {
    public final Provider4<AdRendererFactory> rendererFactoryProvider;
    public final Provider4<InterstitialContext> interstitialContextProvider;
    public final Provider4<SignalSource> signalSourceProvider;
    public final Provider4<ScheduledExecutorService> executorProvider;
    public final Provider4<Scheduler> schedulerProvider;

    public SchedulerFactory(
        Provider4<AdRendererFactory> rendererFactoryProvider,
        Provider4<InterstitialContext> interstitialContextProvider,
        Provider4<SignalSource> signalSourceProvider,
        Provider4<ScheduledExecutorService> executorProvider,
        Provider4<Scheduler> schedulerProvider
    ) {
        this.rendererFactoryProvider = rendererFactoryProvider;
        this.interstitialContextProvider = interstitialContextProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final AdSignalProvider get() {
        AdRendererFactory rendererFactory = this.rendererFactoryProvider.get();
        // Casts the provider, so it must be an InterstitialContextFactory or get throws
        // ClassCastException.
        InterstitialContext interstitialContext = ((InterstitialContextFactory) this.interstitialContextProvider).get();
        SignalSource signalSource = this.signalSourceProvider.get();
        ScheduledExecutorService executor = this.executorProvider.get();
        // The scheduler comes from the static ThreadPools.cachedExecutor rather than from
        // schedulerProvider.
        Scheduler scheduler = ThreadPools.cachedExecutor;
        // A null static executor makes get fail with NullPointerException, carrying the decoded
        // message, before anything is built.
        Objects.requireNonNull(scheduler, 
            StringDecoder.decode("ScKit-485aa186303f16d4f17e7d1ee21b915b792d99cc1a08af6ff837b210b16146d29ecd83651a2cfdda602555b8133fdf9593f405a95367355d6733c8a292145cd1", "ScKit-535998f54256f390")
        );
        
        // Arguments are passed in the order the values were fetched.
        return new AdSignalProvider(rendererFactory, interstitialContext, signalSource, executor, scheduler);
    }
}
