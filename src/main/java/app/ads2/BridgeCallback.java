package app.ads2;

/**
 * A step of a script-engine future: once the engine is ready, one listener is registered on it
 * under a message name, and the same engine is passed on to the next step.
 */
public final class BridgeCallback implements AdTask<JsEngine, JsEngine> {
    public final String eventName;
    public final AdListener<? super JsEngine> listener;

    public BridgeCallback(String eventName, AdListener<? super JsEngine> listener) {
        this.eventName = eventName;
        this.listener = listener;
    }

    @Override
    public ListenableFuture<JsEngine> apply(JsEngine engine) {
        engine.addListener(eventName, listener);
        return com.google.android.gms.internal.ads.u0_2.e(engine);
    }
}
