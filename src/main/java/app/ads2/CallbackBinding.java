package app.ads2;

import java.util.Map;

/**
 * Registered on a hidden web view for a handler of its bridge: each message of the page goes on to
 * the handler with the bridge, not the web view, as its source.
 */
public final class CallbackBinding extends ListenerWithTarget<AdResponse> {
    public final WebViewBridge bridge;

    public CallbackBinding(WebViewBridge bridge, AdListener<? super JsEngine> handler) {
        super(handler);
        this.bridge = bridge;
    }

    @Override
    public final void onEvent(AdResponse source, Map<String, String> params) {
        target.onEvent(bridge, params);
    }
}
