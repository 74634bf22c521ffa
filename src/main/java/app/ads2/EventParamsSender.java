package app.ads2;

import java.util.Map;

/** Sends one named event with its string parameters. */
public interface EventParamsSender {
    void send(String event, Map<String, String> params);
}
