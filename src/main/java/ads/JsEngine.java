package ads;

import org.json.JSONObject;

/** Runs JavaScript functions of an ad's engine, passing one JSON argument. */
public interface JsEngine {
    void invokeJavascript(String functionName, JSONObject argument);
}
