/*
 * Exposes two methods to JavaScript in an ad WebView. notify posts a DispatchRunnable carrying the
 * bridge and the message to the main handler. getClickSignals returns the text produced by the
 * UriRewriter's handler for this view and its activity. Every missing input or dependency is
 * logged and answered with an empty result rather than an exception.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import app.task.SafeLogger;
import app.task.SdkUtils;
import ads.tasks.DispatchRunnable;
import strings.StringDecoder;

public final class JsBridge2<WebViewT extends AdResponse> {
    public final ActionDispatcher messageHandler;
    public final WebViewT webView;

    public JsBridge2(WebViewT webviewt, ActionDispatcher messageHandler) {
        this.messageHandler = messageHandler;
        this.webView = webviewt;
    }

    @JavascriptInterface
    public void notify(String str) {
        // An empty or null message is dropped after a warning, so nothing is posted.
        if (TextUtils.isEmpty(str)) {
            SafeLogger.warn(StringDecoder.decode("ScKit-4bedc1ba121258d5fea24dd1a90e24ba3ddd6295d1c990e447f4eaa6a29292d0",
                    "ScKit-50dcf8e948880e0a"));
            return;
        }
        // WebView calls JavascriptInterface methods off the UI thread, so dispatch is moved to the
        // main looper.
        SdkUtils.mainHandler.post(new DispatchRunnable(this, str));
    }

    @JavascriptInterface
    public String getClickSignals(String str) {
        if (TextUtils.isEmpty(str)) {
            SafeLogger.error(StringDecoder.decode("ScKit-46bb537513dc0e286a624835b9c2ea065b5c3a2dee0054d9eabc5b6a64f751c74d4fd48613396c1c96fab582230b9950",
                    "ScKit-50dcf8e948880e0a"));
            return "";
        }
        // The rewriter, its handler and the context are checked in turn, and the first one missing
        // returns an empty string to the script.
        UriRewriter adServiceWrapper = this.webView.getUriRewriter();
        if (adServiceWrapper == null) {
            SafeLogger.error(StringDecoder.decode("ScKit-73e6001e1a35291286e63c7cf2ab4a3fa496fb95c69a63ea1dab882ce6e89eb295caf68947c07b6ab61a6f1d071d390f",
                    "ScKit-50dcf8e948880e0a"));
            return "";
        }
        BaseObject v = adServiceWrapper.handler;
        if (v == null) {
            SafeLogger.error(StringDecoder.decode("ScKit-da7b72537a5b3791ad37fd8c24ea66a8887faa878bd19881da03ffc1c581869198035b8df20b4bd4429282a5df21b90c",
                    "ScKit-50dcf8e948880e0a"));
            return "";
        }
        if (this.webView.getContext() == null) {
            SafeLogger.error(StringDecoder.decode("ScKit-178a65346d63f0f52d954a21d32543eb9613a760c81295aaffd69153b1c1f192",
                    "ScKit-50dcf8e948880e0a"));
            return "";
        }
        Context context = this.webView.getContext();
        WebViewT webviewt = this.webView;
        // The web view is passed as a View, so WebViewT must also be a View at runtime or this
        // cast fails.
        return v.collectSignalForViewAndActivity(context, str, (View) webviewt, webviewt.getActivity());
    }
}
