package app.ads2;

import java.util.Map;

import org.json.JSONObject;

/** Dispatches named events to the script side of an ad, with a map, a JSON object or a string as their data. */
public interface JsBridge {
    void dispatchMap(String eventName, Map map);

    void dispatchJsonAsString(String eventName, JSONObject json);

    void dispatchStringAsString(String eventName, String json);

    void dispatchJson(String eventName, JSONObject json);
}
