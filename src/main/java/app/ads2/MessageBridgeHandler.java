/*
 * Handles a bridge message from a web view. It reads a decoded parameter from the map and logs and
 * stops when that parameter is absent; otherwise it shows the text as a toast, using the view's
 * context and the host's app context.
 */
package app.ads2;

import java.util.Map;

import app.ads2.Logger2;
import app.task.ToastBuilder;
import strings.StringDecoder;

public final class MessageBridgeHandler implements AdListener {
    /**
     * The class has no fields, so one shared instance serves every call.
     */
    public static final AdListener instance = new MessageBridgeHandler();

    @Override
    public final void handle(Object target, Map params) {
        // Both casts throw ClassCastException unless target is a WebView2 that also implements
        // WebViewHost.
        WebView2 webView = (WebView2) target;
        AdListener<AdResponse> signalFilter = HandlerRegistry.clickSignalFilter;
        String message = (String) params.get(StringDecoder.StringDecryptor("ScKit-231faf0952339b084b33873358388d47", "ScKit-66d5d04ed67d340e"));
        
        if (message == null) {
            Logger2.logMessage(StringDecoder.StringDecryptor("ScKit-1a2fd875dc720e33a1a3e1e8a58da4a529e3f905ad187e401055ed34f9cfdc4d0ab3405496d85af36449a28800e28bb3", "ScKit-66d5d04ed67d340e"));
            return;
        }
        WebViewHost webHost = (WebViewHost) webView;
        new ToastBuilder(webView.getContext(), webHost.getComponents().appContext, message).show();
    }
}
