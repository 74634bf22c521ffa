package app.ads2;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/** The ad WebView client from API 21 on: requests are intercepted with their own headers. */
public class AdWebViewClientImpl extends AdWebViewClient {
    public AdWebViewClientImpl(AdResponse adWebView, SignatureProvider sessionProvider, boolean initialized) {
        super(adWebView, sessionProvider, initialized);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        return interceptRequest(request.getUrl().toString(), request.getRequestHeaders());
    }
}
