/*
 * A single provider class whose get() builds one of twenty kinds of result, picked by the index
 * fixed at construction. Each branch reads the three wrapped providers in its own way, sometimes
 * casting them to narrower provider types or reading their fields directly. Many branches also
 * take the shared cachedExecutor from ThreadPools and throw a NullPointerException when it is
 * null. Branches 0 and 18 check a boolean flag in the config store to choose between two results.
 * get() keeps no cache between calls, so each call reruns its branch.
 */
package app.ads2;

import android.content.Context;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.common.Logger2;
import app.kit.Clock;
import strings.StringDecoder;

/**
 * Provider that builds a different binding depending on {@link #index}.
 */
public final class ComponentFactory2 implements Provider2 {
    /**
     * Picks the branch in get(); any value outside 0 to 18, negatives included, falls to the
     * default branch, which builds a ServiceBinding.
     */
    public final int index;
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;
    public final Provider4 thirdProvider;

    public ComponentFactory2(Provider4 firstProvider, Provider4 secondProvider,
            Provider4 thirdProvider, int index) {
        this.index = index;
        // Both arms assign the same three fields, so every index, including 0 and out-of-range
        // values, stores the providers unchanged.
        switch (index) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                break;
            default:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
        }
    }

    @Override
    public final Object get() {
        // Decoded on every get() call, whatever the branch, and used only as the message of the
        // requireNonNull checks below.
        String nullMessage = StringDecoder.StringDecryptor("ScKit-fdaa23559ba42b6fb6565d5fd7382c7051ea14f037bde58a15e424af3330afed9200bceb05c47c9c0396c3e1b97d4b53c25e964040491270e55d4e0b5be5397c", "ScKit-a1180792c9431788");
        switch (index) {
            case 0:
                final TimingListener2 l = (TimingListener2) this.firstProvider.get();
                // requireNonNull throws here if ThreadPools.cachedExecutor has not been set.
                final Scheduler sched = (Scheduler) Objects.requireNonNull(ThreadPools.cachedExecutor, nullMessage);
                BridgeSignals b = (BridgeSignals) this.thirdProvider.get();
                Flag<Boolean> ff = FeatureConfig.flagSetting5;
                // Both the TimingListener2 and the BridgeSignals are already built before the flag
                // is read; the flag only decides which one the Binding wraps.
                return ConfigRegistry.holder.store.get(ff) ? new Binding<Object>(b, sched) : new Binding<Object>(l, sched);
            case 1:
                // The second provider is cast to Registry and its own get() is called, rather than
                // going through the Provider4 interface.
                return new TimingListener2((TimingConfig) this.firstProvider.get(),
                        ((Registry) this.secondProvider).get(),
                        (Clock) this.thirdProvider.get());
            case 2:
                final UriRewriter rw = (UriRewriter) this.firstProvider.get();
                final Context ctx = (Context) ((ContextSupplier) this.secondProvider).get();
                final Scheduler sched2 = (Scheduler) Objects.requireNonNull(ThreadPools.cachedExecutor, nullMessage);
                // Each call submits a new MultiTaskCallable to the cached executor, so every get()
                // starts fresh work and returns that task's future.
                ListenableFuture fut = (ListenableFuture) Objects.requireNonNull(
                        ((Scheduler) sched2).submit(new MultiTaskCallable(rw, ctx)), nullMessage);
                return fut;
            case 3:
                final KeyValueStore st = (KeyValueStore) this.firstProvider.get();
                final AdMetadata sess = (AdMetadata) this.secondProvider.get();
                final AdsReceiver rcv = (AdsReceiver) ((ReceiverProvider) this.thirdProvider).get();
                return new KeyValueSyncer(st, sess, rcv);
            case 4:
                // Branches 4 and 5 both build a NativeAdLoader; the cast on the second provider's
                // result decides which constructor overload runs.
                return new NativeAdLoader((Context) this.firstProvider.get(),
                        (AdRendererFactory) this.secondProvider.get(),
                        (Executor) this.thirdProvider.get());
            case 5:
                return new NativeAdLoader((Context) this.firstProvider.get(),
                        (NativeLoaderFactory) this.secondProvider.get(),
                        (Executor) this.thirdProvider.get());
            case 6:
                // The third provider is read through getConfig() instead of get().
                return new SignalLoader((Context) this.firstProvider.get(),
                        (NativeComponentFactory) this.secondProvider.get(),
                        ((ConfigHolder2) this.thirdProvider).getConfig());
            case 7:
                // The third provider's value field is read directly, so no provider call happens
                // for it.
                return new DataLoader((SdkComponents) this.firstProvider.get(),
                        ((KeyHolderProvider) this.secondProvider).get(),
                        ((ValuesHolderProvider) this.thirdProvider).value);
            case 8:
                Provider4 ctxP = this.firstProvider;
                Provider4 exP = this.secondProvider;
                Provider4 loaderP = this.thirdProvider;
                // Branches 8 and 9 differ only in the last argument, 0 here and 1 below.
                return new AdLoadAdapter((Context) ctxP.get(), (Executor) exP.get(),
                        (AdComponentFactory) loaderP.get(), 0);
            case 9:
                Provider4 ctxP2 = this.firstProvider;
                Provider4 exP2 = this.secondProvider;
                Provider4 loaderP2 = this.thirdProvider;
                return new AdLoadAdapter((Context) ctxP2.get(), (Executor) exP2.get(),
                        (AdComponentFactory) loaderP2.get(), 1);
            case 10:
                // Reads only the second and third providers; the first is not touched in this
                // branch.
                Scheduler sched3 = (Scheduler) Objects.requireNonNull(ThreadPools.cachedExecutor, nullMessage);
                Context ctx3 = (Context) ((ContextSupplier) this.secondProvider).get();
                return new TaskInput(sched3, ctx3, (Set) this.thirdProvider.get());
            case 11:
                AppStoreInfo appStore = (AppStoreInfo) this.firstProvider.get();
                Scheduler sched4 = (Scheduler) Objects.requireNonNull(ThreadPools.cachedExecutor, nullMessage);
                return new TaskInput(appStore, sched4,
                        ((ContextSupplier) this.thirdProvider).get());
            case 12:
                Scheduler sched5 = (Scheduler) Objects.requireNonNull(ThreadPools.cachedExecutor, nullMessage);
                return new TaskInput(sched5, (Context) ((ContextSupplier) this.secondProvider).get(),
                        ((ConfigHolder2) this.thirdProvider).getConfig());
            case 13:
                // Branches 13 and 14 differ in the Logger2 argument (6 here, 9 below) and in how
                // the third provider is read.
                Logger2 log2 = new Logger2(6);
                Scheduler sched6 = (Scheduler) Objects.requireNonNull(ThreadPools.cachedExecutor, nullMessage);
                return new TaskInput(log2, sched6, ((ContextProvider) this.thirdProvider).get());
            case 14:
                Logger2 log3 = new Logger2(9);
                Scheduler sched7 = (Scheduler) Objects.requireNonNull(ThreadPools.cachedExecutor, nullMessage);
                return new TaskInput(log3, sched7, ((StringSource) this.thirdProvider).stringValue());
            case 15:
                // Unlike the other TaskInput branches, this one takes its executor from the second
                // provider instead of the shared cachedExecutor.
                WebViewAdapter wva = new WebViewAdapter(2);
                Object svc = this.secondProvider.get();
                Provider4 ctxP15 = this.thirdProvider;
                return new TaskInput(wva, (ScheduledExecutorService) svc,
                        ((ContextProvider) ctxP15).get());
            case 16:
                return new ViewBridge((AdLoaderImpl) this.firstProvider.get(),
                        (CallbackRelay) this.secondProvider.get(),
                        (Stats) this.thirdProvider.get());
            case 17:
                Scheduler sched8 = (Scheduler) Objects.requireNonNull(ThreadPools.cachedExecutor, nullMessage);
                ScheduledExecutorService pool = (ScheduledExecutorService) this.secondProvider.get();
                Provider4 regP = this.thirdProvider;
                // The third provider must be a RegistryHolder; its registry field's get() supplies
                // the Set that PromiseWrapper wraps.
                return new PromiseExecutor(sched8, pool,
                        new PromiseWrapper((Set) ((Registry) ((RegistryHolder) regP).registry).get()));
            case 18:
                // Both providers are wrapped lazily, so only the one the flag picks is ever
                // resolved.
                final LazyValue primaryRef = LazyProviders.lazy(this.firstProvider);
                final LazyValue fallbackRef = LazyProviders.lazy(this.secondProvider);
                // The pool is fetched even when the flag is off and the batching queue is not
                // built.
                final ScheduledExecutorService queuePool = (ScheduledExecutorService) this.thirdProvider.get();
                Flag<Boolean> queueFlag = FeatureConfig.flagSetting6;
                AdMetadata metadata;
                if (ConfigRegistry.holder.store.get(queueFlag)) {
                    metadata = new BatchingEventQueue((AdMetadata) primaryRef.get(), queuePool);
                } else {
                    metadata = (AdMetadata) fallbackRef.get();
                }
                // Throws if the fallback provider returned null; a freshly built
                // BatchingEventQueue is never null.
                return (AdMetadata) Objects.requireNonNull(metadata, nullMessage);
            default:
                ServiceSettings settings = (ServiceSettings) this.firstProvider.get();
                // A new ServiceProvider is made on each call; the second provider is not read
                // here.
                ServiceProvider prov = new ServiceProvider();
                ServiceInfo info = ((ServiceInfoProvider) this.thirdProvider).get();
                return new ServiceBinding(settings, prov, info);
        }
    }
}
