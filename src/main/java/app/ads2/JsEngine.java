package app.ads2;

/**
 * A JavaScript engine as the ad code talks to it: listeners registered per message name that the
 * engine's page sends, and the names passed back to the engine.
 */
public interface JsEngine {
    void addListener(String eventName, AdListener<? super JsEngine> listener);

    /** Removes the listener; an engine that keeps no removable listeners ignores it. */
    default void removeListener(String eventName, AdListener<? super JsEngine> listener) {
    }

    /** Drops the name's listeners; an engine that keeps none ignores it. */
    default void unsubscribe(String eventName) {
    }
}
