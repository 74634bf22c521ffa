/*
 * Shows an interstitial ad at most once and releases its ad response when the object is finalized.
 * The constructor stores its collaborators and holds the ad response only weakly. show runs
 * config-gated checks, marks the ad shown, and hands off to the InterstitialShower between
 * before-show and after-show notifications. finalize either queues or performs destruction of the
 * response, depending on a flag and on whether the ad was shown.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import app.task.SafeLogger;
import app.task.SdkUtils;
import app.core.AppContainer;
import strings.StringDecoder;

final public class InterstitialLoader2 extends AdBase {
    public final AdConfig adConfig;
    public final InterstitialShower loader;
    public final BundleNotifier errorHandler;
    public final ListenerRegistry<AdVisibilityListener> eventTracker;
    public final DisplayListenerRegistry callbacks;
    public final Info requestState;
    public final AdValidator flow;
    public final AdSessionManager initializer;
    /**
     * show sets this before calling the shower, so it stays true even when showing throws. Later
     * show calls then fail, and with deferred destroy enabled, finalize leaves the response alone.
     */
    public boolean shown = false;
    public final Context context;
    /**
     * Held weakly so this loader does not keep the ad response alive; both finalize paths cope
     * with the reference already being cleared.
     */
    public final WeakReference<AdResponse> webViewRef;

    /** Whether the ad's showing has completed; the bridge reports the ad ready until then. */
    public final StatusTracker statusTracker = new StatusTracker();

    /** The ad's info as the binder stub sends it; none is set. */
    public AdInfoParcel adInfo;

    /** Tracks whether the shown ad has completed. */
    public static final class StatusTracker {
        public final java.util.concurrent.atomic.AtomicBoolean completed = new java.util.concurrent.atomic.AtomicBoolean();
    }

    public InterstitialLoader2(AdSessionManager initializer, Context context2, AdResponse adResponseWebView, InterstitialShower interstitialLoader, ListenerRegistry<AdVisibilityListener> loadEventCallbacks, DisplayListenerRegistry adDisplayCallbacks, BundleNotifier errorHandler, AdConfig adConfig, RemoteSettings settingsModel, AdValidator flow) {
        super(initializer);
        this.initializer = initializer;
        this.context = context2;
        this.loader = interstitialLoader;
        this.webViewRef = new WeakReference<>(adResponseWebView);
        this.eventTracker = loadEventCallbacks;
        this.callbacks = adDisplayCallbacks;
        this.errorHandler = errorHandler;
        this.adConfig = adConfig;
        this.flow = flow;
        AdKeyVersion adKeyVersion = settingsModel.pageInfo;
        // Without page info, the state gets an empty key and version 1.
        this.requestState = new ValueStub(adKeyVersion != null ? adKeyVersion.key : "", adKeyVersion != null ? adKeyVersion.version : 1);
    }

    @Override
    public final void finalize() throws Throwable {
        AdResponse webView;
        try {
            WeakReference<AdResponse> ref = this.webViewRef;
            Flag<Boolean> flag = FeatureConfig.deferDestroy;
            ConfigRegistry registry = ConfigRegistry.instance;
            Object deferEnabled = registry.store.get(flag);
            // With the flag on, teardown is queued as a ViewHolderTask on the serial executor, and
            // only for a never-shown ad whose response is still reachable. With the flag off, the
            // response is destroyed directly on the finalizer thread.
            if (((Boolean) deferEnabled).booleanValue()) {
                if (!this.shown && (webView = ref.get()) != null) {
                    ViewHolderTask task = new ViewHolderTask(webView, 2);
                    ((TaskExecutor) ThreadPools.serialExecutor).execute(task);
                }
            } else {
                AdResponse webView2 = ref.get();
                if (webView2 != null) {
                    webView2.destroy();
                }
            }
        } finally {
            // This runs even if the config lookup or destroy throws, so the superclass finalizer
            // is not skipped.
            super.finalize();
        }
    }

    public final boolean show(boolean option, Activity activity) {
        Flag<Boolean> flag = FeatureConfig.foregroundCheck;
        ConfigRegistry registry = ConfigRegistry.instance;
        // When this flag is on and isAppInForeground reports true, the show is refused. Listeners
        // get onShowRejected, the request key is reported if a second flag allows it, and false is
        // returned without setting shown.
        if (((Boolean) registry.store.get(flag)).booleanValue()) {
            SdkUtils appStateMonitor = AppContainer.instance.networkChecker;
            boolean isAppInForeground = appStateMonitor.isAppInForeground(this.context);
            if (isAppInForeground) {
                String message = StringDecoder.StringDecryptor("ScKit-56ff3ff57ec5a60185ac96c330793a69c98bcba2f6f9ac04e7ba26ea2be773b2eff3857f5158fa7aa015ea940256fd8bfa3e27d1a9ee904eafb4762791246bcc36806d55f035726d94ef558edbefb7d2ba64b0723ba2dc2dec5d18eec7a027c6a319d9512fa48242a10180960328a64233353150cfe8d310410bc2ed3fcee18775558cee665ce95a83e8a5e84ac13daf2d90c2c57ffea92b04c79a59c854eea9c00d497e62b859c780637a9cac4dad48e371e6a1eb02e863700ec60296032877886f6b207a658f1dad9b5bb1d9d54656a2f39d31a60fb1f779fdbd2179cb1ab1", "ScKit-fb54137ceb2d9b46");
                SafeLogger.logWarn(message);
                this.callbacks.notifyListeners(listener -> ((ShowListener) listener).onShowRejected());
                Flag<Boolean> flag2 = FeatureConfig.reportForegroundBlock;
                Object reportEnabled = registry.store.get(flag2);
                if (((Boolean) reportEnabled).booleanValue()) {
                    this.flow.report(((ConfigWrapper) this.initializer.request.config).key);
                }
                return false;
            }
        }
        // A repeat call is rejected: display listeners receive a ShowFailure wrapping the error
        // from d_2.n, and false is returned.
        if (this.shown) {
            String message2 = StringDecoder.StringDecryptor("ScKit-ad42436039d0e51ee65fe22e5e7713ba082c058e730cb1bf0014a05270054e7f372fcbe83ba7eee3fca2a72b26464647", "ScKit-fb54137ceb2d9b46");
            SafeLogger.logWarn(message2);
            ListenerBag listenerSet = this.callbacks;
            ParcelableAccount error = com.google.android.gms.internal.ads.d_2.n(10, null, null);
            ShowFailure callback = new ShowFailure(error, 0);
            listenerSet.notifyListeners(callback);
            return false;
        }
        this.shown = true;
        this.eventTracker.notifyListeners(AdVisibilityListener::onBeforeShow);
        // A null activity falls back to the context given at construction.
        Context showContext = activity;
        if (activity == null) {
            showContext = this.context;
        }
        // onAfterShow fires only when the shower returns normally. An AdShowException goes to
        // onAdFailedToShow and yields false, but shown stays set.
        try {
            InterstitialShower interstitialLoader2 = this.loader;
            DisplayListenerRegistry displayCallbacks = this.callbacks;
            interstitialLoader2.show(option, showContext, displayCallbacks);
            this.eventTracker.notifyListeners(AdVisibilityListener::onAfterShow);
            return true;
        } catch (AdShowException e) {
            this.callbacks.onAdFailedToShow(e);
            return false;
        }
    }
}
