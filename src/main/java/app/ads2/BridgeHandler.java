package app.ads2;

import java.util.Map;

/** Handles one message that the ad's JavaScript sends by name, with the message's parameters. */
public interface BridgeHandler<T> {
    void handle(T target, Map args);
}
