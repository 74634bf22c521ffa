package app.ads2;

/**
 * A JavaScript engine kept in a hidden web view (WebViewBridge): listeners for the messages its
 * page sends by name, loading the page, its end, and a listener registry wrapped around it.
 */
public interface WebViewHost extends JsEngine {
    /** Adds a listener for the messages of the name. */
    void addListener(String eventName, AdListener<? super JsEngine> listener);

    /** Subscribes a listener to the name; it receives the engine, not the web view, as source. */
    void subscribe(String eventName, AdListener<? super JsEngine> listener);

    void loadUrl(String url);

    boolean isDestroyed();

    void destroy();

    /** A new registry that records the listeners added through it. */
    SubscriptionRegistry getJsBridge();

    /** The parts the host's messages are shown with; a host that holds none gives null. */
    default Components getComponents() {
        return null;
    }

    /** The parts a host's messages are shown with: the app's context. */
    final class Components {
        public android.content.Context appContext;
    }
}
