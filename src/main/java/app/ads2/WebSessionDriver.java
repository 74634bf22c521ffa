package app.ads2;

import android.webkit.WebView;

/** Publishes a measurement session's state into the ad's own web view. */
public final class WebSessionDriver extends WebViewReporter {
    public WebSessionDriver(WebView webView) {
        super(0);
        this.webViewRef = new WebViewHolder(webView);
    }
}
