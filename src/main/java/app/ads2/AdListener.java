package app.ads2;

import java.util.Map;

/**
 * A handler of one ad message: the source (for example the ad's web view) and the message's
 * parameters. Callers use its one method under several names; an implementer overrides one
 * spelling, and every other spelling reaches it.
 */
public interface AdListener<T> {
    default void onEvent(T source, Map<String, String> params) {
        handle(source, params);
    }

    default void handle(T source, Map<String, String> params) {
        applyParams(source, params);
    }

    default void applyParams(T source, Map<String, String> params) {
        bind(source, params);
    }

    default void bind(T source, Map<String, String> params) {
        dispatchAction(source, params);
    }

    default void dispatchAction(T source, Map<String, String> params) {
        handleCommand(source, params);
    }

    default void handleCommand(T source, Map<String, String> params) {
        addSignals(source, params);
    }

    default void addSignals(T source, Map<String, String> params) {
        dispatch(source, params);
    }

    default void dispatch(T source, Map<String, String> params) {
        onEvent(source, params);
    }
}
