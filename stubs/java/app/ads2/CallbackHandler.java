package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class CallbackHandler implements AdListener<Object> {
    public final Object target;
    public final NativeAdData adData;
    public final Object handler;
    public final LazyValue callback;

    public CallbackHandler(Object target, NativeAdData adData, Object handler, LazyValue callback) {
        this.target = target;
        this.adData = adData;
        this.handler = handler;
        this.callback = callback;
    }

    public Object extra;

    public CallbackHandler(WebAdLoader target, LoadCallback loadCallback, WebViewBridge handler) {
        this(target, null, handler, null);
        this.extra = loadCallback;
    }

    public CallbackHandler(WebAdLoader target, WebViewBridge handler, app.util.TaggedHolder holder) {
        this(target, null, handler, null);
        this.extra = holder;
    }

    public CallbackHandler(BackHandler target, AdTracker tracker, PendingDeleteDatabase database) {
        this(target, null, tracker, null);
        this.extra = database;
    }

    @Override
    public void onEvent(Object source, java.util.Map<String, String> params) {
    }
}
