package app.ads2;

import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Calls a script function of a web view's page: function(arg, ...), each argument written as a
 * JSON value (strings quoted, JSON objects and arrays as their text, null as null). The call is
 * posted to the web view's thread.
 */
public final class WebViewJs {
    private WebViewJs() {
    }

    public static void callScript(WebView webView, String function, Object... args) {
        // Without a web view or a function name there is nothing to call.
        if (webView == null || TextUtils.isEmpty(function)) {
            return;
        }
        StringBuilder script = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            Object arg = args[i];
            if (arg == null) {
                script.append("null");
            } else if (arg instanceof String) {
                script.append(JSONObject.quote((String) arg));
            } else if (arg instanceof JSONObject || arg instanceof JSONArray || arg instanceof Number
                    || arg instanceof Boolean) {
                script.append(arg);
            } else {
                script.append(JSONObject.quote(arg.toString()));
            }
        }
        String call = script.append(')').toString();
        webView.post(() -> webView.evaluateJavascript(call, null));
    }
}
