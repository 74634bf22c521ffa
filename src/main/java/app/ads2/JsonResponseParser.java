/*
 * A shared, stateless DatabaseAction that logs a decoded label, then logs the input JSON
 * pretty-printed with two-space indentation at verbose level, and returns the same object.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

import app.task.SafeLogger;
import strings.StringDecoder;

public final class JsonResponseParser implements DatabaseAction {

    public static final DatabaseAction INSTANCE = new JsonResponseParser();

    /**
     * Logs the JSON object, then returns it unchanged.
     */
    @Override
    public final Object execute(Object input) throws JSONException {
        // Input that is not a JSONObject throws ClassCastException.
        JSONObject jsonObject = (JSONObject) input;
        SafeLogger.logVerbose(StringDecoder.StringDecryptor(
            "ScKit-2f477a94b3231fed8ef52ec8bc38c59eaa545cb566497456d0ae0d405e1e9a70",
            "ScKit-97b7a21e0b99eba0"));
        SafeLogger.logVerbose(jsonObject.toString(2));
        return jsonObject;
    }
}
