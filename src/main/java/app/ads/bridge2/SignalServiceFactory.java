/*
 * One provider class builds three unrelated objects from the same ten provider slots, chosen by
 * factoryId in get(): 0 yields a SignalService, 1 an AdViewTracker, and any other value an
 * AdManagerBuilder. The constructor stores the slots identically whatever the id, so the id
 * matters only in get(). Each case reads the slots as different types through casts, so a wrongly
 * typed provider surfaces as ClassCastException at get(), not at construction. Every call to get()
 * builds a new instance from fresh provider values.
 */
package app.ads.bridge2;

import android.content.Context;

import app.ads.bridge.AdSignalsProvider;
import app.ads2.AdCallbacks;
import app.ads2.AdConfig;
import app.ads2.AdManagerBuilder;
import app.ads2.AdNetworkClient;
import app.ads2.AdTracker;
import app.ads2.AdViewTracker;
import app.ads2.CallbackAdapter;
import app.ads2.ConfigHolder2;
import app.ads2.ContextSource;
import app.ads2.DelegatingProvider;
import app.ads2.AdLoader7;
import app.ads2.EventQueue;
import app.ads2.ClickHandler;
import app.ads2.KeyProvider;
import app.ads2.ObjectPool;
import app.ads2.PendingDeleteDatabase;
import app.ads2.Provider2;
import app.ads2.Provider4;
import app.ads2.ProxyHolder;
import app.ads2.RemoteAdWrapperProxy;
import app.ads2.RemoteSettings;
import app.ads2.RetryPolicy;
import app.ads2.Scheduler;
import app.ads2.SdkComponents;
import app.ads2.NativeAdSource;
import app.ads2.ServiceProxyHolder;
import app.ads2.ServiceProxy5;
import app.ads2.ThreadPools;
import app.ads2.UriRewriter;
import app.ads2.AdClickListeners;
import app.ads2.VersionInfo;
import app.ads2.WrapperHolder;

import strings.StringDecoder;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalServiceFactory implements Provider2 {
    public final int factoryId;
    public final Provider4<SdkComponents> appComponentProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<UriRewriter> signalSourceProvider;
    public final Provider4<ObjectPool<AdLoader7>> futureProvider;
    public final Provider4<Scheduler> executorProvider;
    public final Provider4<ScheduledExecutorService> schedulerProvider;
    public final Provider4<AdNetworkClient> storeProvider;
    public final Provider4<EventQueue> loggerProvider;
    public final Provider4<AdTracker> registryProvider;
    public final Provider4<VersionInfo> flagsProvider;

    /**
     * All three branches assign the same fields the same way, so any factoryId, including negative
     * values, is accepted here.
     */
    public SignalServiceFactory(Provider4 appComponent, Provider4 context, Provider4 uriRewriter, Provider4 signalFuture, Provider4 requestFlow, Provider4 cacheManager, Provider4 signalStore, Provider4 eventLogger, Provider4 urlRegistry, Provider4 flagReader, int factoryId) {
        this.factoryId = factoryId;
        if (factoryId != 1) {
            if (factoryId != 2) {
                this.appComponentProvider = appComponent;
                this.contextProvider = context;
                this.signalSourceProvider = uriRewriter;
                this.futureProvider = signalFuture;
                this.executorProvider = requestFlow;
                this.schedulerProvider = cacheManager;
                this.storeProvider = signalStore;
                this.loggerProvider = eventLogger;
                this.registryProvider = urlRegistry;
                this.flagsProvider = flagReader;
                return;
            }
            this.appComponentProvider = appComponent;
            this.contextProvider = context;
            this.signalSourceProvider = uriRewriter;
            this.futureProvider = signalFuture;
            this.executorProvider = requestFlow;
            this.schedulerProvider = cacheManager;
            this.storeProvider = signalStore;
            this.loggerProvider = eventLogger;
            this.registryProvider = urlRegistry;
            this.flagsProvider = flagReader;
            return;
        }
        this.appComponentProvider = appComponent;
        this.contextProvider = context;
        this.signalSourceProvider = uriRewriter;
        this.futureProvider = signalFuture;
        this.executorProvider = requestFlow;
        this.schedulerProvider = cacheManager;
        this.storeProvider = signalStore;
        this.loggerProvider = eventLogger;
        this.registryProvider = urlRegistry;
        this.flagsProvider = flagReader;
    }

    @Override
    public final Object get() {
        switch (this.factoryId) {
            case 0:
                SdkComponents p0 = this.appComponentProvider.get();
                // Case 0 needs contextProvider to be a ContextSource and flagsProvider a
                // ConfigHolder2. Any other provider type fails with ClassCastException here, not
                // at construction.
                Context p1 = ((ContextSource) (Object) this.contextProvider).get();
                UriRewriter p2 = this.signalSourceProvider.get();
                ObjectPool<AdLoader7> p3 = this.futureProvider.get();
                // Case 0 ignores executorProvider and uses the shared static executor, which fails
                // with NullPointerException and a message if it has not been set.
                Scheduler p4 = ThreadPools.cachedExecutor;
                Objects.requireNonNull(p4, StringDecoder.StringDecryptor("ScKit-41b4cd7accbdfc20da5bc591fc6c90af4e93fed4b7e722fe68a5cf28d442aa0a6eba5788a1cf2bcc1a63a86ee354649584763803dbb5b227522c529354e56cc4", "ScKit-90e10004dab99076"));
                ScheduledExecutorService p5 = this.schedulerProvider.get();
                AdNetworkClient p6 = this.storeProvider.get();
                EventQueue p7 = this.loggerProvider.get();
                AdTracker p8 = this.registryProvider.get();
                VersionInfo p9 = ((ConfigHolder2) (Object) this.flagsProvider).getConfig();
                return new SignalService(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
            case 1:
                // The first three slots are read through holder fields rather than get(), so they
                // must be the matching holder types.
                ServiceProxy5 p02 = ((ServiceProxyHolder) (Object) this.appComponentProvider).proxy.serviceProxy;
                RemoteAdWrapperProxy p12 = ((WrapperHolder) (Object) this.contextProvider).proxy.adWrapper;
                NativeAdSource p22 = ((ProxyHolder) (Object) this.signalSourceProvider).proxy.nativeAd;
                AdCallbacks p32 = (AdCallbacks) (Object) this.futureProvider.get();
                // Case 1 reinterprets the slots: the executor slot yields click listeners, the
                // scheduler slot a click handler, and the store slot a Context.
                AdClickListeners p42 = (AdClickListeners) this.executorProvider.get();
                ClickHandler p52 = (ClickHandler) (Object) this.schedulerProvider.get();
                Context p62 = (Context) (Object) this.storeProvider.get();
                RemoteSettings p72 = ((DelegatingProvider) (Object) this.loggerProvider).getTarget();
                VersionInfo p82 = ((ConfigHolder2) (Object) this.registryProvider).getConfig();
                AdConfig p92 = ((KeyProvider) (Object) this.flagsProvider).getKey();
                return new AdViewTracker(p02, p12, p22, p32, p42, p52, p62, p72, p82, p92);
            // Reached for factoryId 2 and for any value other than 0 or 1, with the component slot
            // now expected to supply a Context.
            default:
                Context p03 = ((ContextSource) (Object) this.appComponentProvider).get();
                Executor p13 = (Executor) this.contextProvider.get();
                UriRewriter p23 = this.signalSourceProvider.get();
                VersionInfo p33 = ((ConfigHolder2) (Object) this.futureProvider).getConfig();
                // These two arguments are built here on every call rather than taken from the
                // providers, so nothing injected can replace them.
                AdSignalsProvider p43 = CallbackAdapter.buildDefaultComponents();
                RetryPolicy p53 = new RetryPolicy(7);
                PendingDeleteDatabase p63 = (PendingDeleteDatabase) (Object) this.storeProvider.get();
                AdTracker p73 = (AdTracker) (Object) this.loggerProvider.get();
                AdNetworkClient p83 = (AdNetworkClient) (Object) this.registryProvider.get();
                // The flags slot supplies the event queue in this case, so the same slot is read
                // as a different type in each of the three cases.
                EventQueue p93 = (EventQueue) (Object) this.flagsProvider.get();
                return new AdManagerBuilder(p03, p13, p23, p33, p43, p53, p63, p73, p83, p93);
        }
    }
}
