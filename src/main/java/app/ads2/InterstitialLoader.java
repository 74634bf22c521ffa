package app.ads2;

import android.app.Activity;
import android.content.Context;

import app.ads2.Logger2;
import app.ads.bridge.AppContext;
import strings.StringDecoder;

public final class InterstitialLoader
extends AdBase {
    public final DisplayListenerRegistry listener;
    public final Context context;
    public final AdResponse webView;
    public boolean hasLoaded = false;
    public final AdMediationWrapper signals;
    public final InterstitialShower loader;
    public final int requestType;

    public InterstitialLoader(AdSessionManager adSessionManager, Context context, AdResponse adResponse, int requestType, AdMediationWrapper adMediationWrapper, InterstitialShower adLoader, DisplayListenerRegistry adListenerRegistry) {
        super(adSessionManager);
        this.webView = adResponse;
        this.context = context;
        this.requestType = requestType;
        this.signals = adMediationWrapper;
        this.loader = adLoader;
        this.listener = adListenerRegistry;
    }

    /**
     * The response is destroyed after the base cleanup has run.
     */
    @Override
    public final void release() {
        super.release();
        AdResponse adResponse = this.webView;
        if (adResponse != null) {
            adResponse.destroy();
        }
    }

    /**
     * Shows the ad at most once. A null activity falls back to the stored context.
     */
    public final void loadInterstitial(Activity activity, CallbackListener2 callbackListener2, boolean showOption) {
        Context context = activity;
        if (context == null) {
            context = this.context;
        }
        Flag<Boolean> configKey = FeatureConfig.flagSetting66;
        // The restricted-context check runs only while flagSetting66 is on.
        if (ConfigRegistry.INSTANCE.store.get(configKey).booleanValue()) {
            AppContext appContext = AppContext.INSTANCE;
            app.task.SdkUtils adUtils = appContext.utils;
            // In a restricted context, listeners are notified and the ad is not shown. hasLoaded
            // stays false, so a later call checks again.
            if (AdSizeUtil.isContextRestricted(context)) {
                Logger2.log(StringDecoder.StringDecryptor("ScKit-ef907c5cb99ad8886b09f5df4b2e8054aafd67592040395d95430e5590444951a20849d04c361af31de9ca94e4595c360940aa2b58a74f17ff7cbeb804e5f0441c5041f5ce54fd3cc777b046674795975bc7e0f8015e77f00cb34ac1c25c554c3a9de44c15f870c27dd6f8b34d8ac5a73b2449f12113d8a3627cc02bb3a4d307be4ed0409dc7037374a8338b921147ed7964f36925fab8caaf935d453755a433fb73381aa815ca298638e210def4a10897fa5291e0d1aab7006efde693f69705f7b6af8f12c602b3e4effc555bc2e4642c1b5425b91fd70b09ff9c341c912c56", "ScKit-9f0f8240d39abaaf"));
                this.listener.notifyListeners(listener -> ((AdEventListener) listener).onAdOpened());
                Flag<Boolean> reportKey = FeatureConfig.flagSetting67;
                if (ConfigRegistry.INSTANCE.store.get(reportKey).booleanValue()) {
                    new EventReportSender(context.getApplicationContext(), appContext.environment.current()).report(((ParsedConfig) AdCache.current.config).value);
                }
                return;
            }
        }
        // A repeat call after a successful show logs. If error events are enabled, it also sends
        // code 10 to listeners, then returns below.
        if (this.hasLoaded) {
            Logger2.log(StringDecoder.StringDecryptor("ScKit-a96eb10bdc7f1ca6aed889f4a92085a5fa5666c86e96e5f86d652b01c59d8d85cff1ad4d3e6a74154458ce7f3b78bb29", "ScKit-9f0f8240d39abaaf"));
            Flag<Boolean> errorKey = ConfigKeys.errorEventSetting;
            if (ConfigRegistry.INSTANCE.store.get(errorKey).booleanValue()) {
                ListenerRegistry registry = this.listener;
                ParcelableAccount error = com.google.android.gms.internal.ads.d_2.n(10, null, null);
                registry.notifyListeners(new ShowFailure(error, 0));
            }
        }
        if (this.hasLoaded) return;
        try {
            this.loader.show(showOption, context, this.listener);
        }
        catch (AdShowException exception) {
            // A failed show goes either to the listener registry or to the callback, never both.
            configKey = ConfigKeys.errorEventSetting;
            if (ConfigRegistry.INSTANCE.store.get(configKey).booleanValue()) {
                this.listener.onAdFailedToShow(exception);
                return;
            }
            callbackListener2.onFailure(com.google.android.gms.internal.ads.d_2.b(exception));
            return;
        }
        // Set only after show returns normally, so a failed attempt can be retried.
        this.hasLoaded = true;
    }
}
