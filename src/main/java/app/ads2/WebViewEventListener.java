package app.ads2;

/**
 * Listener AdSignalLoader2 adds to a created ad's event source, keeping the ad's web view. The
 * kind says which load variant added it (0 interstitial, 3 ad result, 4 holder).
 */
public final class WebViewEventListener {
    public final AdWebView webView;
    public final int kind;

    public WebViewEventListener(AdWebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }
}
