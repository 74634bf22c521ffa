/*
 * Binds one loaded native ad to its views, its tracking callbacks and an optional web tracking
 * session, and decides when the ad counts as shown. onStart and onStop queue cleanup tasks on the
 * background executor, and onStop sets stopped under the object lock so a later onAdLoaded binds
 * nothing. showAd and hideAd reach onAdLoaded and cleanUpAd either inline or through the main
 * handler, depending on a config flag. startSession builds a remote tracking context from the
 * media or video response and stores it on the shared NativeAdData, where registerClickableView
 * reads it back. maybeShowAd sets adShown at most once, and is held back by pendingViewStates
 * entries that onAdLoaded seeds as false.
 */
package app.ads2;

import app.binder.RemoteService;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.task.SafeLogger;
import app.task.SdkUtils;
import ads.overlay.AdTask;
import collection.LruMap;
import app.core.AppContainer;
import stringkit.runtime.core.text.decode.strings.StringDecoder;
import tasks.HideAdRunnable;

/**
 * Binds a loaded ad to its views and tracks its visibility.
 */
public final class AdViewSession extends AdBase {

    /**
     * Null until onAdLoaded runs and again after cleanUpAd; attachAdViews and maybeShowAd read it
     * while holding the session lock.
     */
    public AdInstance currentAd;
    /**
     * Shared ad state: startSession writes advertiserView while holding this object's monitor, and
     * registerClickableView reads it back through getAdvertiserView.
     */
    public final NativeAdData adState;
    public final AdViewAttacher containerManager;
    public final ConsentPolicy featureGate;
    public final Payload eventLogger;
    /** Where the session's events to the page are posted. */
    public EventPoster eventSink;
    public final Provider4<ServiceImpl> signalsProvider;
    public final Provider4<AdTracker> visibilityProvider;
    public final Provider4<SessionFacade> clickProvider;
    public final Provider4<OverlayAdPresenter> assetProvider;
    public final Provider4<AdWebHandler> overlayProvider;
    public final ErrorFactory viewabilityMonitor;
    public final VersionInfo adSize;
    public final Context appContext;
    public final SessionData adConfig;

    public final UriRewriter analyticsHelper;
    public final TrackingCallbacks adRenderer;

    public final Executor backgroundExecutor;

    /** The remote delegate the session's native ad hands out when its flag is on; none is set. */
    public android.os.IInterface delegate;
    /**
     * Set only when startSession attached the video response's view; attachAdViews then sends an
     * extra report through the video controller.
     */
    public boolean webSessionReady;
    /**
     * ViewObservers created by onAdLoaded, one for each configured key whose view is still alive.
     */
    public final List<ViewObserver> overlays;
    /**
     * Per-key flags from the remote network settings; maybeShowAd returns early while any value is
     * false.
     */
    public final Map<String, Boolean> pendingViewStates;
    public final PushTopicSubscriber overlayListener;
    /**
     * Latches true when maybeShowAd records a view or when restoreState's handleState returns
     * true; after that maybeShowAd does nothing and restoreState returns true without asking the
     * renderer.
     */
    public boolean adShown;
    /**
     * Written in onStop and read in onAdLoaded under the same lock, so an ad arriving after stop
     * is never bound.
     */
    public boolean stopped;


    /**
     * Only stores its collaborators and creates the empty observer list and view-state map; no
     * work starts until onStart.
     */
    public AdViewSession(AdSessionManager adManager, Executor backgroundExecutor,
            NativeAdData adState, TrackingCallbacks adRenderer, AdViewAttacher containerManager, ConsentPolicy featureGate,
            Payload eventLogger, Provider4<ServiceImpl> signalsProvider, Provider4<AdTracker> visibilityProvider,
            Provider4<SessionFacade> clickProvider, Provider4<OverlayAdPresenter> assetProvider,
            Provider4<AdWebHandler> overlayProvider, PushTopicSubscriber overlayListener, UriRewriter analyticsHelper,
            VersionInfo adSize, Context appContext, SessionData adConfig,
            ErrorFactory viewabilityMonitor, AdEventSink sink) {
        super(adManager);
        this.backgroundExecutor = backgroundExecutor;
        this.adState = adState;
        this.adRenderer = adRenderer;
        this.containerManager = containerManager;
        this.featureGate = featureGate;
        this.eventLogger = eventLogger;
        this.signalsProvider = signalsProvider;
        this.visibilityProvider = visibilityProvider;
        this.clickProvider = clickProvider;
        this.assetProvider = assetProvider;
        this.overlayProvider = overlayProvider;
        this.overlayListener = overlayListener;
        this.analyticsHelper = analyticsHelper;
        this.adSize = adSize;
        this.appContext = appContext;
        this.adConfig = adConfig;
        this.viewabilityMonitor = viewabilityMonitor;
        this.pendingViewStates = new HashMap<>();
        this.overlays = new ArrayList<>();
    }

    /**
     * With the viewability flag off, a view counts when it is shown and has a non-empty global
     * visible rect. With it on, its alpha percentage must also reach minVisiblePercent: with a
     * threshold of 50, a shown view at 40 returns false and one at 50 returns true.
     */
    public static boolean isViewSufficientlyVisible(View view) {
        ConfigRegistry settings = ConfigRegistry.instance;
        if (settings.store.get(Flags.viewabilityCheckFlag).booleanValue()) {
            SdkUtils utils = AppContainer.instance.utils;
            long visiblePercentage =
                    SdkUtils.getVisibleAlphaPercent(view);
            if (view.isShown() && view.getGlobalVisibleRect(new Rect(), null)) {
                if (visiblePercentage >= settings.store.get(Flags.minVisiblePercent).intValue()) {
                    return true;
                }
            }
            return false;
        }
        return (view.isShown() && view.getGlobalVisibleRect(new Rect(), null));
    }

    @Override
    public final void onStart() {
        // Cleanup task 0 is queued before any dispatch and before the base class starts.
        backgroundExecutor.execute(new CleanupTask(this, 0));
        // Format 7 skips the renderer dispatch; requireNonNull makes a missing renderer fail here
        // on the caller's thread instead of inside the background task.
        if (adState.getAdFormat() != 7) {
            Objects.requireNonNull(adRenderer);
            backgroundExecutor.execute(new DispatchRunnable(adRenderer));
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        // Setting stopped and queuing cleanup task 1 under the lock orders them against
        // onAdLoaded, showAd and the other synchronized methods.
        synchronized (this) {
            stopped = true;
            backgroundExecutor.execute(new CleanupTask(this, 1));
            super.onStop();
        }
    }

    /**
     * Creates a tracking session for the current media or video response and binds it.
     * If {@code forceClickable} is set, tracking is started right away.
     */
    public final void startSession(
            String baseUrl, boolean forceClickable) {
        // Each early return is silent except the two logged ones below: disabled gate, empty URL,
        // no media or video response, disabled manager, or no context created.
        if (!featureGate.isEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(baseUrl)) {
            return;
        }
        AdResponse primaryAsset = adState.getSecondaryMedia();
        AdResponse secondaryAsset = adState.getVideoController();
        if (primaryAsset == null && secondaryAsset == null) {
            return;
        }
        AdResponse activeResponse;
        String requestScenario;
        // The media response wins as the active response and leaves the scenario null. If both
        // responses exist, the media response is bound, but the branch below still picks the video
        // constants and attaches the video view.
        if (primaryAsset != null) {
            requestScenario = null;
            activeResponse = primaryAsset;
        } else {
            activeResponse = secondaryAsset;
            requestScenario = StringDecoder.StringDecryptor("ScKit-ae156ee05f3cf9072421076a51c2c33b", "ScKit-eea642313796d8fd");
        }
        AppContainer container = AppContainer.instance;
        if (!container.adManager.checkEnabled(appContext)) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-eace6ebebdc3e9dde5dfbc986aaafcf750f3fcfa33feff91cfce45752ffdfe381bac97b6134bb5a942e4bfcadac00698", "ScKit-eea642313796d8fd"));
            return;
        }
        // The session key joins the version code, a fixed separator string and the client version.
        String sessionIdentifier =
                adSize.versionCode + StringDecoder.StringDecryptor("ScKit-38a06f6d89ad2a3c3b7856441a30a1b1", "ScKit-eea642313796d8fd") + adSize.clientVersion;
        com.google.android.gms.internal.ads.m_2 asyncRequestInfo;
        com.google.android.gms.internal.ads.n_2 requestCloseDelay;
        // Video present selects m_2.e and n_2.d; otherwise m_2.d, with n_2.f for format 3 and
        // n_2.e for any other format.
        if (secondaryAsset != null) {
            asyncRequestInfo = com.google.android.gms.internal.ads.m_2.e;
            requestCloseDelay = com.google.android.gms.internal.ads.n_2.d;
        } else {
            asyncRequestInfo = com.google.android.gms.internal.ads.m_2.d;
            requestCloseDelay =
                    adState.getAdFormat() == 3
                            ? com.google.android.gms.internal.ads.n_2.f
                            : com.google.android.gms.internal.ads.n_2.e;
        }
        RemoteService adContext =
                container.adManager.createWebInterfaceWithKey(
                        sessionIdentifier,
                        activeResponse.getWebView(),
                        "",
                        StringDecoder.StringDecryptor("ScKit-ae156ee05f3cf9072421076a51c2c33b", "ScKit-eea642313796d8fd"),
                        requestScenario,
                        baseUrl,
                        requestCloseDelay,
                        asyncRequestInfo,
                        remoteSettings.trackingOption);
        // With no context, advertiserView keeps its old value, so registerClickableView stays a
        // no-op if none was set before.
        if (adContext == null) {
            SafeLogger.logWarn(
                    StringDecoder.StringDecryptor("ScKit-c371e78883df18787d97eca282c5c35ca626a987bd9449f070ed7ef2654b56dd418be3e10030a667f363694ea37c89febf7ff1ea5b30df09a02470b904b4920c", "ScKit-eea642313796d8fd"));
            return;
        }
        NativeAdData state = adState;
        // Written under the NativeAdData monitor so readers that use the same lock see the new
        // context.
        synchronized (state) {
            state.advertiserView = adContext;
        }
        activeResponse.bindCallback(adContext);
        // Attaching the video view here is what lets attachAdViews send its video report later.
        if (secondaryAsset != null) {
            View assetView = secondaryAsset.getView();
            container.adManager.attachView(adContext, assetView);
            webSessionReady = true;
        }
        // Starts tracking immediately: the adapter is attached and a report with an empty LruMap
        // goes to the active response.
        if (forceClickable) {
            container.adManager.attachAdapter(adContext);
            LruMap defaultConfig = new LruMap<>();
            activeResponse.report(StringDecoder.StringDecryptor("ScKit-32c30838e31b85dbe73fd32efdaa379d", "ScKit-eea642313796d8fd"), defaultConfig);
        }

    }

    /**
     * Binds the given view to the current tracking session.
     */
    public final void registerClickableView(View view) {
        // Needs the context stored by startSession plus a media response; with either missing, or
        // a null view or a disabled gate, the view is ignored without logging.
        RemoteService adContext = adState.getAdvertiserView();
        AdResponse activeResponse = adState.getSecondaryMedia();
        if (!featureGate.isEnabled() || adContext == null || activeResponse == null || view == null) {
            return;
        }
        AppContainer.instance.adManager.attachView(adContext, view);
    }

    /**
     * Binds the given ad to this session unless the session was stopped.
     */
    public final void onAdLoaded(AdInstance ad) {
        // Holds the session lock for the whole binding, so stopped, currentAd and the observer
        // setup change together.
        synchronized (this) {
            if (stopped) {
                return;
            }
            currentAd = ad;
            // The AdTask runs later on the container's main executor, while the renderer listeners
            // below are bound right away on this thread.
            containerManager.mainExecutor.execute(new AdTask(containerManager, ad));
            adRenderer.bindListeners(ad.getAdView(), ad.getAssetViews(), ad.getTrackedViews(), ad, ad);
            if (ConfigRegistry.instance.store.get(Flags.reportAdIdFlag).booleanValue()) {
                EventReporter referrerReporter = analyticsHelper.handler;
                if (referrerReporter != null) {
                    referrerReporter.reportView(ad.getAdView());
                }
            }
            // Observer setup needs both the flag and proxy use; without it pendingViewStates stays
            // empty and never holds back maybeShowAd.
            if (ConfigRegistry.instance.store.get(Flags.viewObserverFlag).booleanValue() && remoteSettings.useProxy) {
                Iterator<String> keys = remoteSettings.networkSettings.keys();
                if (keys != null) {
                    while (keys.hasNext()) {
                        String key = keys.next();
                        WeakReference<View> reference = (WeakReference) currentAd.getAssetViews().get(key);
                        // Each key is entered as false whether or not its view reference still
                        // resolves.
                        pendingViewStates.put(key, Boolean.FALSE);
                        if (reference != null) {
                            View view = reference.get();
                            if (view != null) {
                                Context applicationContext = appContext;
                                ViewObserver observer = new ViewObserver(applicationContext, view);
                                overlays.add(observer);
                                ViewStateListener listener = new ViewStateListener(this, key);
                                observer.listeners.add(listener);
                                observer.setMode(3);
                            }
                        }
                    }
                }
            }
            // The overlay listener added here is the one cleanUpAd removes.
            if (ad.getObserver() != null) {
                ad.getObserver().addListener(overlayListener);
            }
        }
    }

    /**
     * Cleans up and removes an ad view.
     */
    public final void cleanUpAd(AdInstance ad) {
        // Takes no lock itself; hideAd calls it under the lock or posts it to the main thread.
        adRenderer.detachView(ad.getAdView(), ad.getAssetViews());
        if (ad.getOverlayLayout() != null) {
            ad.getOverlayLayout().setClickable(false);
            ad.getOverlayLayout().removeAllViews();
        }
        if (ad.getObserver() != null) {
            ViewObserver observer = ad.getObserver();
            PushTopicSubscriber listener = overlayListener;
            observer.listeners.remove(listener);
        }
        currentAd = null;
    }

    /**
     * Passes the outgoing bundle to the renderer while holding the session lock.
     */
    public final void saveInstanceState(Bundle outState) {
        synchronized (this) {
            adRenderer.onRestoreData(outState);
        }
    }

    /**
     * The renderer's answer is both returned and latched into adShown, so one true result makes
     * later calls skip the renderer.
     */
    public final boolean restoreState(Bundle inState) {
        synchronized (this) {
            if (!adShown) {
                return adShown = adRenderer.handleState(inState);
            }
            return true;
        }
    }

    /**
     * Passes the bundle to the renderer's onRestore while holding the session lock.
     */
    public final void updateBundle(Bundle update) {
        synchronized (this) {
            adRenderer.onRestore(update);
        }
    }

    /**
     * With the flag off, onAdLoaded runs on the caller's thread inside this lock; with it on, an
     * AdTask for this session is posted to the main handler and runs after the lock is released.
     */
    public final void showAd(AdInstance ad) {
        synchronized (this) {
            if (!ConfigRegistry.instance.store.get(Flags.postToMainThreadFlag).booleanValue()) {
                onAdLoaded(ad);
            } else {
                SdkUtils.mainHandler.post(new AdTask(this, ad));
            }
        }
    }

    /**
     * Unbinds an ad, on the main thread when the flag is set.
     */
    public final void hideAd(AdInstance ad) {
        synchronized(this) {
            if (!ConfigRegistry.instance.store.get(Flags.postToMainThreadFlag).booleanValue()) {
                cleanUpAd(ad);
            } else {
                SdkUtils.mainHandler.post(new HideAdRunnable(this, ad));
            }
        }
    }

    /**
     * The listener view is added only when an ad is bound, the listener exists, the ad has an
     * overlay layout and the loader is ready; a WrappedException is logged and impression tracking
     * still goes ahead.
     */
    public final void attachAdViews(
            View overlay,
            View clickOverlay,
            Map<String, WeakReference<View>> nonClickableViews,
            Map<String, WeakReference<View>> allViews,
            boolean areAllViewsVisible) {
        synchronized (this) {
            AdViewAttacher attacher = containerManager;
            AdInstance activeAd = currentAd;
            Objects.requireNonNull(attacher);
            if (activeAd != null) {
                if (attacher.eventListener != null) {
                    if (activeAd.getOverlayLayout() != null && attacher.loader.isReady()) {
                        try {
                            activeAd.getOverlayLayout().addView(attacher.eventListener.createView());
                        } catch (WrappedException e) {
                            SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-bdb5163e9cbb196e9c1d202d40a6e933bb52c6a518c90ea446f39f913423c66d", "ScKit-2edf4133c7dd838c"), e);
                        }
                    }
                }
            }
            // Runs even when no ad is bound.
            adRenderer.trackImpression(overlay, clickOverlay, nonClickableViews, allViews, areAllViewsVisible);
            // Needs both the flag set by startSession and a video controller that is still
            // present.
            if (webSessionReady && adState.getVideoController() != null) {
                Reporter videoControllerWrapper = adState.getVideoController();
                LruMap defaultConfig = new LruMap<>();
                videoControllerWrapper.report(StringDecoder.StringDecryptor("ScKit-8221ed22f9f32d4bf7c1031566d09ebb4047409b3b89c521d62a1f71a005573a", "ScKit-2edf4133c7dd838c"), defaultConfig);
            }
        }
    }

    /**
     * Pending view states first: with {a: true, b: false} it returns without showing, even when
     * isReadyToShow is true. Once all are true, isReadyToShow shows the overlay at once;
     * otherwise, with checkVisibleViews on, the first live view that passes
     * isViewSufficientlyVisible triggers the same show.
     */
    public final void maybeShowAd(
            View topLevelView,
            Map<String, WeakReference<View>> viewMap,
            Map<String, WeakReference<View>> stateMap,
            boolean isReadyToShow) {
        synchronized (this) {
            if (!adShown) {
                if (ConfigRegistry.instance.store.get(Flags.viewObserverFlag).booleanValue() && remoteSettings.useProxy) {
                    for (String key : pendingViewStates.keySet()) {
                        Boolean value = pendingViewStates.get(key);
                        if (!value.booleanValue()) {
                            return;
                        }
                    }
                }
                if (isReadyToShow) {
                    containerManager.showOverlay(currentAd);
                    adRenderer.recordView(topLevelView, viewMap, stateMap);
                    adShown = true;
                } else {
                    // A null view map or an off flag leaves adShown false, so a later call can try
                    // again.
                    if (ConfigRegistry.instance.store.get(Flags.checkVisibleViews).booleanValue() && viewMap != null) {
                        for (WeakReference<View> weakView : viewMap.values()) {
                            View view = weakView.get();
                            if (view != null && isViewSufficientlyVisible(view)) {
                                containerManager.showOverlay(currentAd);
                                adRenderer.recordView(topLevelView, viewMap, stateMap);
                                adShown = true;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
