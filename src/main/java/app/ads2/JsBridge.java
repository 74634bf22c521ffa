package app.ads2;

import org.json.JSONObject;

/** The script side of an ad: sends it a named message with a JSON body, or a named event with its JSON text. */
public interface JsBridge {
    void sendMessage(String name, JSONObject body);

    void dispatchEvent(String name, String json);
}
