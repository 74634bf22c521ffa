package app.ads2;

import java.util.Map;

/**
 * Registered on the hidden web view for a listener of a JS engine: each message of the page goes
 * to the listener with the engine, not the web view, as its source.
 */
public final class SubscriptionListener extends ListenerWithTarget<AdResponse> {
    public final WebViewHost engine;

    public SubscriptionListener(WebViewHost engine, AdListener<? super JsEngine> listener) {
        super(listener);
        this.engine = engine;
    }

    @Override
    public final void onEvent(AdResponse source, Map<String, String> params) {
        target.onEvent(engine, params);
    }
}
