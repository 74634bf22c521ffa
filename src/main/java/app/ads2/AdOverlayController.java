/*
 * Runs one ad shown in an overlay at a time. loadAd asks canShowAd whether a load may start, then
 * builds a web view, makes this controller the page-load handler of the web view's client, loads a
 * configured URL and launches the overlay. The ad is dispatched only once both ready (set by
 * onIntroShown) and visible (set by onComplete(true)) are true. The StubListener hears one result
 * through onResult: a coded failure, or null when notifyClosed runs without a prior failure. All
 * session state is read and written under the instance monitor, and notifyClosed clears it so the
 * next load can start.
 */
package app.ads2;

import app.kit.Clock;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.d_2;

import ads.overlay.AdOverlayEvents;
import app.core.AppContainer;
import app.overlay.OverlayStarter;
import strings.StringDecoder;
import app.ads2.Logger2;

public final class AdOverlayController implements AdOverlayEvents, PageLoadListener {
    public final Context context;
    public final VersionInfo adConfig;
    public StubListener listener;
    /**
     * canShowAd refuses every load while this is null and reports code 16.
     */
    public ConsentManager pendingRequest;
    /**
     * Set by loadAd. onComplete(false) and notifyClosed call destroy on it directly, so they rely
     * on loadAd having created it.
     */
    public AdResponse webView;
    /**
     * Set by onComplete(true). Together with ready it gates dispatch in tryShowAd, and while
     * either is true canShowAd refuses a new load.
     */
    public boolean visible;
    /**
     * Set when onComplete(false) has already reported a failure. notifyClosed clears it.
     */
    public boolean destroyed;
    public boolean ready;
    /**
     * Clock time of the last launch. canShowAd refuses a new load until the configured interval
     * has passed since it. notifyClosed resets it to 0, so the interval is then measured from
     * zero.
     */
    public long loadTimeMillis;

    public AdOverlayController(Context context, VersionInfo versioninfo) {
        this.context = context;
        adConfig = versioninfo;
    }

    /**
     * These four overlay callbacks do nothing. Session state changes only through the event
     * methods further down.
     */
    @Override
    public final void onPause() {
    }

    @Override
    public final void onOverlayResumed() {
    }

    @Override
    public final void onBackPressedEvent() {
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Called from both onIntroShown and onComplete, so the second of the two events
     * triggers dispatch. The work runs on the serial executor, not on the calling thread.
     */
    public final void tryShowAd() {
        // onIntroShown and onComplete call this while they already hold the same monitor. Java
        // monitors are reentrant, so the nested lock does not block.
        synchronized (this) {
            if (visible && ready) {
                ((TaskExecutor) ThreadPools.serialExecutor).execute(new DispatchRunnable(this));
            }
        }
    }

    /**
     * If canShowAd returns false, nothing happens here, because canShowAd has already sent the
     * listener its result. If the factory fails or the web view has no client, the listener gets
     * code 17 and the overlay is not launched.
     */
    public final void loadAd(StubListener listener, WebMessageHandler handler) {
        synchronized (this) {
            if (canShowAd(listener)) {
                AppContainer appContainer = AppContainer.instance;
                Context context = this.context;
                VersionInfo version = adConfig;
                final AdResponse created;
                try {
                    // The web view starts with the default ad size and an empty URL. The real page
                    // is loaded further down, once the client is configured.
                    AdResponse created1 = WebViewFactory.create(context, AdSize2.defaultSize(), "", false, false, null, null, version, null, null, null, new SignatureProvider(), null, null);
                    // The field is set here, before the client check. A web view without a client
                    // therefore stays in the field, but no overlay is launched.
                    created = webView = created1;
                } catch (WrappedException webview) {
                    Logger2.logWarn(StringDecoder.decrypt("ScKit-7a62c1cd1b82a07a3ead177a7c67f0f50e5183fe6ed0f5621d4b6c890880178b71993efa99ad9cc497cd9a860222226b5c14ce1a4333fd9960d65c17ea9d2fa9", "ScKit-af07cc5b621da930"), webview);
                    try {
                        listener.onResult(d_2.n(17, StringDecoder.decrypt("ScKit-7a62c1cd1b82a07a3ead177a7c67f0f50e5183fe6ed0f5621d4b6c890880178b71993efa99ad9cc497cd9a860222226b5c14ce1a4333fd9960d65c17ea9d2fa9", "ScKit-af07cc5b621da930"), null));
                        return;
                    } catch (RemoteException e) {
                        return;
                    }
                }
                AdWebSettings adWebSettings = created.getClient();
                if (adWebSettings == null) {
                    Logger2.logWarn(StringDecoder.decrypt("ScKit-7a62c1cd1b82a07a3ead177a7c67f0f50e5183fe6ed0f5621d4b6c890880178b71993efa99ad9cc497cd9a860222226b5c14ce1a4333fd9960d65c17ea9d2fa9", "ScKit-af07cc5b621da930"));
                    try {
                        listener.onResult(d_2.n(
                                17, StringDecoder.decrypt("ScKit-7a62c1cd1b82a07a3ead177a7c67f0f50e5183fe6ed0f5621d4b6c890880178b71993efa99ad9cc497cd9a860222226b5c14ce1a4333fd9960d65c17ea9d2fa9", "ScKit-af07cc5b621da930"), null));
                        return;
                    } catch (RemoteException e) {
                        return;
                    }
                }

                // The listener is stored only after both checks pass. Later failure and close
                // reports therefore reach only a listener whose load got this far.
                this.listener = listener;
                ((AdWebViewClient) adWebSettings).configure(null, null, null, null, null, false, null, null, null, null, null, null, null, null, handler, null);
                ((AdWebViewClient) adWebSettings).pageLoadHandler = this;
                // The page URL comes from configuration and is not passed in by the caller.
                webView.loadUrl(ConfigRegistry.instance.values.get(Flags.overlayPageUrl));
                OverlayStarter.launch(context, new AdOverlayInfoParcel(this, webView, version), true);
                // The timestamp is taken after the launch call. It marks the start of the interval
                // that canShowAd enforces.
                loadTimeMillis = appContainer.clock.now();
            }
        }
    }

    /**
     * Checks run in this order: the feature flag, then pendingRequest, then whether the session is
     * idle and the interval has elapsed. Each rejection logs and reports a code (16, 16 or 19),
     * and RemoteException from the listener is ignored. For example, with an interval of 60000 and
     * loadTimeMillis 1000, a new load is allowed only once now is at least 61000.
     */
    public final boolean canShowAd(StubListener listener) {
        synchronized (this) {
            if (!ConfigRegistry.instance.values.get(FeatureConfig.overlayEnabledFlag)) {
                Logger2.logWarn(StringDecoder.decrypt("ScKit-80415c04e10c7c343b86b7f60e949240298d3a6bed84b125dd58eaf34581039a551e06890c8e921807a6f6910a577b34", "ScKit-82bfa4c417411225"));

                try {
                    listener.onResult(d_2.n(16, null, null));
                } catch (RemoteException e) {
                }

                return false;
            } else if (pendingRequest == null) {
                Logger2.logWarn(StringDecoder.decrypt("ScKit-80415c04e10c7c343b86b7f60e949240298d3a6bed84b125dd58eaf34581039a551e06890c8e921807a6f6910a577b34", "ScKit-82bfa4c417411225"));

                try {
                    listener.onResult(d_2.n(16, null, null));
                } catch (RemoteException e) {
                }

                return false;
            } else if (!visible && !ready && AppContainer.instance.clock.now() >= this.loadTimeMillis + ConfigRegistry.instance.values.get(FeatureConfig.overlayIntervalMillis).intValue()) {
                return true;
            } else {
                Logger2.logWarn(StringDecoder.decrypt("ScKit-a688d6497b796f7a64cdebfb72781a9d07a525e0aa50a0ac6a3a87b35e32dd6879ca7e4b509579c8e9b39f97533633424d83ec0fb977c6241b3acfc9c82940d5", "ScKit-82bfa4c417411225"));
                try {
                    listener.onResult(d_2.n(19, null, null));
                } catch (RemoteException e) {
                }

                return false;
            }
        }
    }

    @Override
    public final void onIntroShown() {
        synchronized (this) {
            ready = true;
            tryShowAd();
        }
    }

    @Override
    public final void onComplete(boolean flag) {
        synchronized (this) {
            // true means the overlay became visible. Dispatch follows only if onIntroShown has
            // already set ready.
            if (flag) {
                Logger2.logVerbose(StringDecoder.decrypt("ScKit-8b1c257bcbe8aa1afe880e11bd4dca8ccd285d3d166d89c2ea9cfdc5122124d5", "ScKit-82bfa4c417411225"));
                visible = true;
                tryShowAd();
            } else {
                // Losing visibility counts as a failure. The listener gets 17, and destroyed stops
                // notifyClosed from also reporting success.
                Logger2.logWarn(StringDecoder.decrypt("ScKit-e9ca202502ca02e35d20891a5292b8a4190e53cfb4cef18284bb18787892f837", "ScKit-82bfa4c417411225"));
                try {
                    if (listener != null) {
                        listener.onResult(d_2.n(17, null, null));
                    }
                } catch (RemoteException e) {
                }

                destroyed = true;
                webView.destroy();
            }
        }
    }

    @Override
    public final void notifyClosed(int code) {
        synchronized (this) {
            // The web view is destroyed on every close, whether the session failed or succeeded.
            webView.destroy();
            if (!destroyed) {
                Logger2.logVerbose(StringDecoder.decrypt("ScKit-1188ef2308aab8191e967ff4b6d28b305a12b0d3fa13bd73d703feba50cf43be", "ScKit-82bfa4c417411225"));
                if (listener != null) {
                    try {
                        // A null result reports a normal close.
                        listener.onResult(null);
                    } catch (RemoteException e) {
                    }
                }
            }
            // Clearing both flags lets canShowAd accept the next load. Clearing listener means a
            // later failure in onComplete finds null and reports nothing.
            ready = false;
            visible = false;
            loadTimeMillis = 0L;
            destroyed = false;
            listener = null;
        }
    }
}
