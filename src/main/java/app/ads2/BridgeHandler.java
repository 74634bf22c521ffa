package app.ads2;

import java.util.Map;

/**
 * Handles one message that the ad's JavaScript sends by name, with the message's parameters.
 * It is the listener the web view keeps per message name.
 */
public interface BridgeHandler<T> extends AdListener<T> {
    void handle(T target, Map<String, String> args);
}
