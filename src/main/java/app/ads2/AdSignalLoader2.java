/*
 * Loads ads through one of three factory variants, fixed per instance by the constructor that
 * built it and stored in variant. hasSignalData checks the remote settings for usable platform
 * info. loadSignal pairs a fresh ResultHolder with an AsyncChain built from this loader and
 * registers a ResultCleanup on the resulting future. loadSignalWithView takes such a holder,
 * builds the ad web view, creates the ad through the variant's factory, wires callbacks, listeners
 * and attachment to the view, then binds the page and continues with AdBindCallback. The
 * attached-view flag is read once in every constructor, so it stays fixed for the life of a
 * loader.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.Executor;

import strings.kit.core.codec.runtime.text.StringDecoder;

/**
 * Each method switches on variant; the variants differ in factory type, callback class, attach
 * argument and listener tag, not in their overall sequence of steps.
 */
public final class AdSignalLoader2 implements RendererLoader<LoadedAd> {
    // Chooses which of the three ad factories this loader works with.
    public final int variant;
    /**
     * Handed to the callbacks of variants 1 and 2; variant 0's InterstitialCallback is built
     * without it.
     */
    public final Context context;
    /**
     * Supplies adSize for building the web view and is passed to every variant's callback.
     */
    public final AdConfig config;
    /**
     * Holds a Util2 for variant 0, an AdFactory2 for variant 1 and a ViewFactory for variant 2
     * (a ConfigLoader, SignalBuffer or SignalCache when the component graph builds the loader).
     * loadSignalWithView casts it by variant, so a mismatch throws ClassCastException.
     */
    public final Object adFactory;
    /**
     * Handed to the chained calls in loadSignal and loadSignalWithView and to the ResultCleanup
     * registration; the ad event listeners are registered on ScopeHolder.mainExecutor instead.
     */
    public final Executor executor;
    /**
     * Given to the callback that loadSignalWithView creates for each variant.
     */
    public final AdEventTracker eventTracker;
    /**
     * Builds the AdWebView at the start of loadSignalWithView; variant 2 also passes it on to
     * HolderCallback.
     */
    public final AdViewBuilder viewBuilder;
    /**
     * The callbacks always receive it, but attach gets it only when useAttachedView is true and
     * gets null otherwise.
     */
    public final FlagHolder flagHolder;
    /**
     * Read once from ConfigRegistry at construction, so later flag changes do not reach an
     * existing loader; a missing flag entry fails on unboxing with NullPointerException.
     */
    public final boolean useAttachedView;
    // Set by the constructors that the component graph calls; null otherwise.
    public SignalProvider signalProvider;
    public VersionInfo versionInfo;

    /**
     * Variant 0 constructor: the Util2 becomes adFactory, and loadSignalWithView creates an
     * InterstitialLoader through it.
     */
    public AdSignalLoader2(Util2 util2, Context context, Executor executor, AdViewBuilder viewBuilder, AdConfig config, AdEventTracker eventTracker, FlagHolder flagHolder) {
        this.variant = 0;
        this.context = context;
        this.adFactory = util2;
        this.executor = executor;
        this.viewBuilder = viewBuilder;
        this.config = config;
        this.eventTracker = eventTracker;
        this.flagHolder = flagHolder;
        Flag<Boolean> flag = FeatureConfig.ATTACHED_VIEW;
        this.useAttachedView = ((Boolean) ConfigRegistry.instance.flags.get(flag)).booleanValue();
    }

    /**
     * Variant 1 constructor; its parameter order differs from variant 0, with the context first
     * and the AdFactory2 fifth.
     */
    public AdSignalLoader2(Context context, AdEventTracker eventTracker, AdConfig config, Executor executor, AdFactory2 adFactory2, AdViewBuilder viewBuilder, FlagHolder flagHolder) {
        this.variant = 1;
        this.context = context;
        this.config = config;
        this.adFactory = adFactory2;
        this.executor = executor;
        this.eventTracker = eventTracker;
        this.viewBuilder = viewBuilder;
        this.flagHolder = flagHolder;
        Flag<Boolean> flag = FeatureConfig.ATTACHED_VIEW;
        this.useAttachedView = ((Boolean) ConfigRegistry.instance.flags.get(flag)).booleanValue();
    }

    /**
     * Variant 2 constructor; it has the same shape as variant 1, so only the type of the fifth
     * argument decides which of the two a call reaches.
     */
    public AdSignalLoader2(Context context, AdEventTracker eventTracker, AdConfig config, Executor executor, ViewFactory viewFactory, AdViewBuilder viewBuilder, FlagHolder flagHolder) {
        this.variant = 2;
        this.context = context;
        this.config = config;
        this.adFactory = viewFactory;
        this.executor = executor;
        this.eventTracker = eventTracker;
        this.viewBuilder = viewBuilder;
        this.flagHolder = flagHolder;
        Flag<Boolean> flag = FeatureConfig.ATTACHED_VIEW;
        this.useAttachedView = ((Boolean) ConfigRegistry.instance.flags.get(flag)).booleanValue();
    }

    /**
     * Variant 0 as the component graph builds it: a ConfigLoader as the factory, a SignalProvider
     * and a VersionInfo in the builder's and tracker's places. Same one-time flag read. The view
     * builder and tracker stay null, so loadSignalWithView fails on a loader built by this
     * constructor or the next two.
     */
    public AdSignalLoader2(ConfigLoader configLoader, Context context, Executor executor, SignalProvider signalProvider, AdConfig config, VersionInfo versionInfo, FlagHolder flagHolder) {
        this.variant = 0;
        this.context = context;
        this.adFactory = configLoader;
        this.executor = executor;
        this.viewBuilder = null;
        this.signalProvider = signalProvider;
        this.config = config;
        this.eventTracker = null;
        this.versionInfo = versionInfo;
        this.flagHolder = flagHolder;
        Flag<Boolean> flag = FeatureConfig.ATTACHED_VIEW;
        this.useAttachedView = ((Boolean) ConfigRegistry.instance.flags.get(flag)).booleanValue();
    }

    /**
     * Variant 1 as the component graph builds it, with a SignalBuffer as the factory.
     */
    public AdSignalLoader2(Context context, VersionInfo versionInfo, AdConfig config, Executor executor, SignalBuffer signalBuffer, SignalProvider signalProvider, FlagHolder flagHolder) {
        this.variant = 1;
        this.context = context;
        this.config = config;
        this.adFactory = signalBuffer;
        this.executor = executor;
        this.eventTracker = null;
        this.versionInfo = versionInfo;
        this.viewBuilder = null;
        this.signalProvider = signalProvider;
        this.flagHolder = flagHolder;
        Flag<Boolean> flag = FeatureConfig.ATTACHED_VIEW;
        this.useAttachedView = ((Boolean) ConfigRegistry.instance.flags.get(flag)).booleanValue();
    }

    /**
     * Variant 2 as the component graph builds it, with a SignalCache as the factory.
     */
    public AdSignalLoader2(Context context, VersionInfo versionInfo, AdConfig config, Executor executor, SignalCache signalCache, SignalProvider signalProvider, FlagHolder flagHolder) {
        this.variant = 2;
        this.context = context;
        this.config = config;
        this.adFactory = signalCache;
        this.executor = executor;
        this.eventTracker = null;
        this.versionInfo = versionInfo;
        this.viewBuilder = null;
        this.signalProvider = signalProvider;
        this.flagHolder = flagHolder;
        Flag<Boolean> flag = FeatureConfig.ATTACHED_VIEW;
        this.useAttachedView = ((Boolean) ConfigRegistry.instance.flags.get(flag)).booleanValue();
    }

    /**
     * All variants apply the same test: true only when platformInfo and its content are both
     * non-null (name, the content). loadSignalWithView binds the web view to platformInfo.description
     * (the base URL) and name with no null check.
     */
    @Override
    public final boolean hasSignalData(AdRequestBundle adRequestBundle, RemoteSettings remoteSettings) {
        switch (this.variant) {
            case 0:
                if (remoteSettings.platformInfo == null || remoteSettings.platformInfo.name == null) {
                    return false;
                }
                return true;
            case 1:
                if (remoteSettings.platformInfo == null || remoteSettings.platformInfo.name == null) {
                    return false;
                }
                return true;
            default:
                if (remoteSettings.platformInfo == null || remoteSettings.platformInfo.name == null) {
                    return false;
                }
                return true;
        }
    }

    /**
     * Each call gets its own ResultHolder, shared by the AsyncChain and the ResultCleanup. The
     * null tag argument only picks the AsyncChain constructor for variants 1 and 2.
     */
    @Override
    public final ListenableFuture loadSignal(AdRequestBundle adRequestBundle, RemoteSettings remoteSettings) {
        // The ResultCleanup's second argument matches the variant, for example variant 2 builds
        // ResultCleanup(holder, 2), and the future the cleanup is registered on is the one
        // returned.
        switch (this.variant) {
            case 0: {
                ResultHolder resultHolder = new ResultHolder();
                ListenableFuture future = com.google.android.gms.internal.ads.u0_2.E(com.google.android.gms.internal.ads.u0_2.e(null),
                        new AsyncChain<>(this, remoteSettings, adRequestBundle, resultHolder), this.executor);
                ResultCleanup cleanup = new ResultCleanup(resultHolder, 0);
                Executor executor = this.executor;
                ((com.google.android.gms.internal.ads.n0_2) future).a(cleanup, executor);
                return future;
            }
            case 1: {
                ResultHolder resultHolder = new ResultHolder();
                ListenableFuture future = com.google.android.gms.internal.ads.u0_2.E(com.google.android.gms.internal.ads.u0_2.e(null),
                        new AsyncChain<>(this, remoteSettings, adRequestBundle, resultHolder, (app.util2.RequestCallback) null), this.executor);
                ResultCleanup cleanup = new ResultCleanup(resultHolder, 1);
                Executor executor = this.executor;
                ((com.google.android.gms.internal.ads.n0_2) future).a(cleanup, executor);
                return future;
            }
            default: {
                ResultHolder resultHolder = new ResultHolder();
                ListenableFuture future = com.google.android.gms.internal.ads.u0_2.E(com.google.android.gms.internal.ads.u0_2.e(null),
                        new AsyncChain<>(this, remoteSettings, adRequestBundle, resultHolder, (ResultListener) null), this.executor);
                ResultCleanup cleanup = new ResultCleanup(resultHolder, 2);
                Executor executor = this.executor;
                ((com.google.android.gms.internal.ads.n0_2) future).a(cleanup, executor);
                return future;
            }
        }
    }

    /**
     * Builds and wires the ad for this loader's variant and returns the future of the page-binding
     * step. Each branch runs the same sequence: build the AdWebView, copy allowPreview onto the
     * inner web view, create an empty DeferredResult, build the variant's callback around it,
     * create the ad through adFactory, complete the DeferredResult with that ad, register
     * listeners and attach the view, then bind the page. It needs a non-null viewBuilder,
     * platformInfo and resultHolder.
     */
    public final ListenableFuture loadSignalWithView(RemoteSettings remoteSettings, AdRequestBundle adRequestBundle, ResultHolder resultHolder, Object obj) throws WrappedException {
        switch (this.variant) {
            case 0: {
                // The response's parsedConfig must be a ParsedConfig and the built view an
                // AdWebViewWrapper, or the casts throw ClassCastException.
                AdWebView adWebView = this.viewBuilder.build(this.config.adSize, remoteSettings, (ParsedConfig) adRequestBundle.response.parsedConfig);
                boolean allowPreview = remoteSettings.allowPreview;
                ((AdWebViewWrapper) adWebView).webView.setAllowPreview(allowPreview);
                View view = (View) adWebView;
                // A null holder throws NullPointerException here, before the factory creates any
                // ad.
                Objects.requireNonNull(resultHolder);
                // Handed to the callback while still empty and completed right after createAd
                // returns, so the callback reaches the ad through it rather than as a constructor
                // argument.
                DeferredResult<InterstitialLoader> deferredResult = new DeferredResult<>();
                Util2 util2 = (Util2) this.adFactory;
                // Built from the request bundle and settings with a null third argument, the same
                // in all three branches.
                CmacSigner adConfig = new CmacSigner(adRequestBundle, remoteSettings, null);
                InterstitialCallback callback = new InterstitialCallback(this.eventTracker, deferredResult, remoteSettings, adWebView, this.config, this.useAttachedView, this.flagHolder);
                TaskDispatcher2 dispatcher = new TaskDispatcher2(callback, adWebView);
                int priority = remoteSettings.priority;
                // Only variant 0 passes a PriorityInfo, made from remoteSettings.priority and the
                // constant 2.
                InterstitialLoader interstitialLoader = util2.createAd(adConfig, dispatcher, new admodel.PriorityInfo(priority, 2));
                // Variant 0 attaches with false and before completing the DeferredResult; variants
                // 1 and 2 attach with true, and only after completing it and adding the event
                // listener.
                interstitialLoader.getViewAttacher().attach(adWebView, false, this.useAttachedView ? this.flagHolder : null);
                deferredResult.complete(interstitialLoader);
                // Listener callbacks run on ScopeHolder.mainExecutor; the WebViewEventListener's
                // second argument differs per branch, with 0 here, 3 in variant 1 and 4 in variant
                // 2.
                interstitialLoader.getEventSource().addListener(new WebViewEventListener(adWebView, 0), ScopeHolder.mainExecutor);
                interstitialLoader.getViewAttacher();
                ConfigEntry platformInfo = remoteSettings.platformInfo;
                // The bound page comes from platformInfo.description and content. AdBindCallback
                // receives the created ad and runs on this.executor.
                return com.google.android.gms.internal.ads.u0_2.G(AdViewBinder.loadAndAwait(adWebView, platformInfo.description, platformInfo.name), new AdBindCallback(this, adWebView, remoteSettings, interstitialLoader), this.executor);
            }
            case 1: {
                AdWebView adWebView = this.viewBuilder.build(this.config.adSize, remoteSettings, (ParsedConfig) adRequestBundle.response.parsedConfig);
                boolean allowPreview = remoteSettings.allowPreview;
                ((AdWebViewWrapper) adWebView).webView.setAllowPreview(allowPreview);
                View view = (View) adWebView;
                Objects.requireNonNull(resultHolder);
                DeferredResult deferredResult = new DeferredResult<>();
                AdFactory2 adFactory2 = (AdFactory2) this.adFactory;
                CmacSigner adConfig = new CmacSigner(adRequestBundle, remoteSettings, null);
                AdResultListener callback = new AdResultListener(this.context, this.eventTracker, deferredResult, remoteSettings, adWebView, this.config, this.useAttachedView, this.flagHolder);
                // No PriorityInfo here: AdFactory2.createAd takes only the signer and the
                // dispatcher.
                AdResult adResult = adFactory2.createAd(adConfig, new TaskDispatcher2(callback, adWebView));
                deferredResult.complete(adResult);
                adResult.getEventSource().addListener(new WebViewEventListener(adWebView, 3), ScopeHolder.mainExecutor);
                adResult.getViewAttacher().attach(adWebView, true, this.useAttachedView ? this.flagHolder : null);
                adResult.getViewAttacher();
                ConfigEntry platformInfo = remoteSettings.platformInfo;
                return com.google.android.gms.internal.ads.u0_2.G(AdViewBinder.loadAndAwait(adWebView, platformInfo.description, platformInfo.name), new AdBindCallback(this, adWebView, remoteSettings, adResult), this.executor);
            }
            default: {
                AdWebView adWebView = this.viewBuilder.build(this.config.adSize, remoteSettings, (ParsedConfig) adRequestBundle.response.parsedConfig);
                boolean allowPreview = remoteSettings.allowPreview;
                AdWebViewWrapper wrapper = (AdWebViewWrapper) adWebView;
                wrapper.webView.setAllowPreview(allowPreview);
                View view = (View) adWebView;
                Objects.requireNonNull(resultHolder);
                DeferredResult<AdHolder2> deferredResult = new DeferredResult<>();
                ViewFactory viewFactory = (ViewFactory) this.adFactory;
                CmacSigner adConfig = new CmacSigner(adRequestBundle, remoteSettings, null);
                // HolderCallback is the only callback that also gets the view builder, and the
                // factory receives it wrapped in a ListenerWrapper rather than a TaskDispatcher2.
                HolderCallback callback = new HolderCallback(this.context, this.viewBuilder, this.config, this.eventTracker, remoteSettings, deferredResult, adWebView, this.flagHolder, this.useAttachedView);
                AdHolder2 adHolder2 = viewFactory.createAd(adConfig, new ListenerWrapper(callback, adWebView));
                deferredResult.complete(adHolder2);
                // Only this branch registers a web-message handler: the ad's MessageReceiver is
                // wrapped in a WebMessageHandler and added to the inner web view under a name
                // produced by StringDecoder.
                MessageReceiver messageReceiver = adHolder2.getMessageReceiver();
                WebMessageHandler webMessageHandler = new WebMessageHandler(messageReceiver);
                wrapper.webView.addListener(StringDecoder.StringDecryptor("ScKit-4a3461b4412729d47dada6ea074e9a02", "ScKit-c7275a6eed355d17"), webMessageHandler);
                adHolder2.getEventSource().addListener(new WebViewEventListener(adWebView, 4), ScopeHolder.mainExecutor);
                adHolder2.getViewAttacher().attach(adWebView, true, this.useAttachedView ? this.flagHolder : null);
                adHolder2.getViewAttacher();
                ConfigEntry platformInfo = remoteSettings.platformInfo;
                // Same bind step as the other branches, with the AdHolder2 handed to
                // AdBindCallback.
                return com.google.android.gms.internal.ads.u0_2.G(AdViewBinder.loadAndAwait(adWebView, platformInfo.description, platformInfo.name), new AdBindCallback(this, adWebView, remoteSettings, adHolder2), this.executor);
            }
        }
    }
}
