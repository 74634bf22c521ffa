package app.ads2;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/** A weak reference to the web view a measurement session reports to. */
public final class WebViewHolder extends WeakReference<WebView> {
    public WebViewHolder(WebView webView) {
        super(webView);
    }
}
