package app.ads2;

import android.webkit.WebView;

/** Drives one session in a web view; the task built from it destroys that view. */
public final class MapSessionDriver {
    public WebView webView;

    public MapSessionDriver(WebView webView) {
        this.webView = webView;
    }
}
