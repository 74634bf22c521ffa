package app.ads2;

import org.json.JSONObject;

/** Sends a named message with a JSON body to the script side of an ad. */
public interface JsBridge {
    void sendMessage(String name, JSONObject body);
}
