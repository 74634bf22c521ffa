/*
 * Chooses a web view for an ad and launches it in a full-screen overlay. initialize first gets the
 * bundle from the ad future. It keeps the stored view unless that view is in use and the
 * useFreshWebView flag is on, in which case it builds, wires and loads a new one. It then marks
 * the chosen view as showing, builds OverlayOptions from the display flags, notifies the optional
 * callback, and starts the overlay with a parcel made from the bundle, view and remote settings.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.ads.bridge.AppContext;
import app.ads.bridge.OverlayOptions;
import app.overlay.OverlayStarter;
import app.ads2.Logger2;
import app.task.SdkUtils;
import strings.StringDecoder;

public final class OverlayLauncher implements OverlayPresenter<OverlayStartListener> {
    public final AdResponse adWebView;
    public final Context context;
    public final FlagHolder displayOptions;
    public final AdConfig signalsProvider;
    public final boolean useOverlayFlags;
    public final AdFuture<AdBundle> adFuture;
    public final AdViewBuilder adViewBuilder;
    public final VersionInfo versionInfo;
    public final RemoteSettings remoteSettings;

    public OverlayLauncher(Context context, AdViewBuilder adRequester, AdConfig signalsProvider, VersionInfo versionInfo, RemoteSettings remoteSettings, AdFuture<AdBundle> adFuture, AdResponse webView, FlagHolder flagHolder, boolean useOverlayFlags) {
        this.context = context;
        this.adViewBuilder = adRequester;
        this.signalsProvider = signalsProvider;
        this.versionInfo = versionInfo;
        this.remoteSettings = remoteSettings;
        this.adFuture = adFuture;
        this.adWebView = webView;
        this.displayOptions = flagHolder;
        this.useOverlayFlags = useOverlayFlags;
    }

    @Override
    public final void initialize(boolean overlayFlag, Context context, OverlayStartListener callback) {
        AdBundle bundle = com.google.android.gms.internal.ads.u0_2.O(this.adFuture);
        AdResponse adResponse;
        try {
            // A view that is not in use is always kept, and a busy view is still kept when
            // useFreshWebView is off.
            if (!this.adWebView.isInUse()) {
                adResponse = this.adWebView;
            } else if (!ConfigRegistry.instance.flagStore.get(FeatureConfig.useFreshWebView).booleanValue()) {
                adResponse = this.adWebView;
            } else {
                // Replaces the busy web view with a freshly built one
                adResponse = this.adViewBuilder.build(this.signalsProvider.viewSpec, null, null);
                // The new view gets a message handler bound to the bundle's listener. It is
                // attached to the overlay info, with display options only when useOverlayFlags is
                // set. Its client's page-load and finish hooks are set before load runs, so they
                // are in place for that load.
                CompositeListener listener = bundle.getListener();
                WebMessageHandler addInteractionEventProvider = new WebMessageHandler(listener);
                AdWebViewWrapper wrapper = (AdWebViewWrapper) adResponse;
                adResponse.addListener(StringDecoder.StringDecryptor("ScKit-f0361d4645508d43fc5470457aef70a5", "ScKit-88ba31ca05f9ac55"), addInteractionEventProvider);
                ResultHolder resultHolder = new ResultHolder();
                View view = (View) adResponse;
                OverlayInfo overlayInfo = bundle.getOverlayInfo();
                overlayInfo.attach(adResponse, true, this.useOverlayFlags ? this.displayOptions : null);
                ((AdWebViewClient) adResponse.getClient()).pageLoadHandler = new TaskDispatcher2(resultHolder, adResponse);
                ((AdWebViewClient) adResponse.getClient()).finishListener = new FinishCallback(adResponse, 1);
                wrapper.load(this.remoteSettings.platformInfo.description, this.remoteSettings.platformInfo.name, null);
            }
        } catch (WrappedException e) {
            // A WrappedException while building or loading ends the method after logging, so no
            // overlay starts and the callback is not notified.
            Logger2.logError("", e);
            return;
        }
        adResponse.setShowing(true);
        // Without overlay flags, enabled and active are false and level stays 0.0f, whatever
        // displayOptions holds.
        boolean enabled = this.useOverlayFlags ? this.displayOptions.resolveFlag(false) : false;
        SdkUtils networkChecker = AppContext.instance.networkChecker;
        boolean available = SdkUtils.isAvailable(this.context);
        boolean active = this.useOverlayFlags ? this.displayOptions.getActive() : false;
        float level = 0.0f;
        if (this.useOverlayFlags) {
            level = this.displayOptions.getLevel();
        }
        OverlayOptions adOverlayOptions = new OverlayOptions(enabled, available, active, level, overlayFlag, this.remoteSettings.enableMetrics, this.remoteSettings.enableDebug);
        // The callback may be null. It is notified before the launch and is also passed into the
        // parcel.
        if (callback != null) {
            callback.onOverlayStart();
        }
        OverlayStarter.launch(context, new AdOverlayInfoParcel(bundle.getController(), adResponse, this.remoteSettings.minVersion, this.versionInfo, this.remoteSettings.buildTag, adOverlayOptions, this.remoteSettings.platformInfo.description, this.remoteSettings.platformInfo.name, this.signalsProvider.label, callback), true);
    }
}
