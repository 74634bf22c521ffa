package app.ads2;

import android.content.Context;

import app.ads.bridge.AdSignalsProvider;

/**
 * Builds the web views ads render in, for one SDK instance: each view gets this builder's URI
 * rewriter, SDK version, display signals and event recorder. The session store and settings are
 * kept for the views' owners; timer is the scheduler whose pending delay an ad pauses and resumes
 * with its lifecycle.
 */
public final class AdViewBuilder {
    public final SessionStore sessionStore;
    public final Context context;
    public final UriRewriter rewriter;
    public final AdSettings settings;
    public final VersionInfo versionInfo;
    public final AdSignalsProvider signals;
    public final SignatureProvider recorder;
    public final DelayedTaskScheduler timer;

    public AdViewBuilder(SessionStore sessionStore, Context context, UriRewriter rewriter, AdSettings settings,
            VersionInfo versionInfo, AdSignalsProvider signals, SignatureProvider recorder, DelayedTaskScheduler timer) {
        this.sessionStore = sessionStore;
        this.context = context;
        this.rewriter = rewriter;
        this.settings = settings;
        this.versionInfo = versionInfo;
        this.signals = signals;
        this.recorder = recorder;
        this.timer = timer;
    }

    /**
     * A new web view, in its frame, sized for the ad size (full screen when none is given), for the
     * response's settings and parsed configuration, which may both be null for a view not tied to a
     * response.
     */
    public final AdWebViewWrapper build(AdSize size, RemoteSettings remoteSettings, ParsedConfig config) throws WrappedException {
        BridgeMessage webView = WebViewFactory.create(this.context, toViewSize(size), "", false, false, this.rewriter,
                null, this.versionInfo, null, null, this.signals, this.recorder, remoteSettings, config);
        return new AdWebViewWrapper((AdWebView2) webView);
    }

    /** Fluid sizes stay fluid, full-screen ones fill the screen, any other size is fixed in pixels. */
    public static AdSize2 toViewSize(AdSize size) {
        if (size == null || size.isFullScreen || size.isInterstitial) {
            return AdSize2.defaultSize();
        }
        if (size.isFluid) {
            return new AdSize2(2, 0, 0);
        }
        return new AdSize2(1, size.widthPixels, size.heightPixels);
    }

    /** The same web view as build, with its failure reported as the web view's own exception. */
    public final AdWebViewWrapper create(AdSize size, RemoteSettings remoteSettings, ParsedConfig config) throws AdWebViewException {
        try {
            return build(size, remoteSettings, config);
        } catch (WrappedException e) {
            throw new AdWebViewException(e.getCause());
        }
    }

    /** The response view for a load: the web view build makes. */
    public final AdResponse createResponse(AdSize size, RemoteSettings remoteSettings, ParsedConfig config) throws WrappedException {
        return build(size, remoteSettings, config);
    }
}
