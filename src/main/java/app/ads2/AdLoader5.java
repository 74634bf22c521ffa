package app.ads2;

import java.util.concurrent.Executor;

import app.ads.bridge2.PairFunction;

/**
 * Loads an ad through a MultiTypeHolder and maps any Exception from the chain to ErrorFallback.
 */
public final class AdLoader5<R extends AdRequestBase<AdT>, AdT extends AdBase> implements AdLoaderContract {
    public final Callback2<Void> voidFuture = new SetFactory(7);
    public final ConfigProvider loader;
    public final Executor executor;

    public final ListenableFuture<LoadResult<R, AdT>> loadAd(ReportSender sessionHolder, R adRequest) {
        MultiTypeHolder holder = new MultiTypeHolder<>(loader, adRequest, executor);
        MappedResponse snapshot = (MappedResponse) holder.extra;
        ListenableFuture adFuture;
        // A snapshot already held in holder.extra is returned as a completed future, and no work
        // is scheduled.
        if (snapshot == null) {
            ListenableFuture sourceFuture;
            // With logging off, the snapshot is built synchronously, stored in holder.extra and
            // wrapped as a completed future.
            if (!(Boolean) Settings2.loggingEnabled.value()) {
                sourceFuture = com.google.android.gms.internal.ads.u0_2.e(holder.extra = new MappedResponse(null, holder.buildSnapshot()));
            } else {
                AdComponent component = ((AdRequestBase) holder.secondary).component();
                SessionCache config = ((ConfigProviderImpl) holder.primary).config;
                AdLoadBuilder chain = component.taskGraph.start(com.google.android.gms.internal.ads.u_2.v, component.params.current());
                ForwardingListenableFuture result = chain.withCallbackOn(new PairFunction(component, config), ((TaskChainFactory) chain.owner).executor).prepareResult();
                ActionDispatcher dispatcher = new ActionDispatcher(component);
                Executor componentExecutor = component.executor;
                result.addListener(new ServiceDisconnectTask(result, dispatcher), componentExecutor);
                // An ApiException failure is mapped by ResponseMapper mode 0 and success by mode 1,
                // both on holder.tertiary.
                sourceFuture = com.google.android.gms.internal.ads.u0_2.z(
                        com.google.android.gms.internal.ads.u0_2.G(
                                FluentTask.from(result),
                                new ResponseMapper(holder, 1),
                                (Executor) holder.tertiary),
                        ApiException.class,
                        new ResponseMapper(holder, 0),
                        (Executor) holder.tertiary
                );
            }
            adFuture = com.google.android.gms.internal.ads.u0_2.G(sourceFuture, ResultUnwrapper.INSTANCE, (Executor) holder.tertiary);
        } else {
            adFuture = com.google.android.gms.internal.ads.u0_2.e(snapshot);
        }

        // Every Exception, from either branch or from the PairFunction step, is routed to
        // ErrorFallback on this.executor.
        return com.google.android.gms.internal.ads.u0_2.z(
                com.google.android.gms.internal.ads.u0_2.E(
                        FluentTask.from(adFuture),
                        new PairFunction(this, adRequest),
                        this.executor),
                Exception.class,
                new ErrorFallback(),
                this.executor
        );
    }

    @Override
    public final ListenableFuture load(ReportSender sessionHolder, AdRequestFactory task, Object extra) {
        // task and extra are ignored, and loadAd always receives a null adRequest here.
        return this.loadAd(sessionHolder, null);
    }

    public AdLoader5(ConfigProvider loader, Executor executor) {
        this.loader = loader;
        this.executor = executor;
    }

    @Override
    public final Object getRequestComponent() {
        return null;
    }
}
