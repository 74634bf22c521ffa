package app.ads2;

import android.content.Context;

import app.ads.bridge.AdSignalsProvider;

/**
 * Builds the web view an ad is rendered in: the view on an AdContext of the given context, with
 * its web view client attached. The client's flag (initialized) is the fifth argument; the ninth
 * argument is not used by the web view built here, and callers pass null for it.
 */
public final class WebViewFactory {
    /**
     * Any failure of the platform while building the view (no WebView installed, for example)
     * comes back wrapped.
     */
    public static <E> BridgeMessage create(Context context, AdSize2 size, String adUrl, boolean fullScreen,
            boolean initialized, UriRewriter rewriter, TouchTracker touchTracker, VersionInfo version, E unused,
            AdController controller, AdSignalsProvider signals, SignatureProvider provider, RemoteSettings settings,
            ParsedConfig config) throws WrappedException {
        try {
            AdWebView2 webView = new AdWebView2(new AdContext(context), size, adUrl, fullScreen, rewriter, touchTracker,
                    version, controller, signals, provider, settings, config);
            webView.setWebViewClient(new AdWebViewClient(webView, provider, initialized));
            return webView;
        } catch (RuntimeException e) {
            throw new WrappedException(e);
        }
    }
}
