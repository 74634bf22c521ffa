package app.util;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.task.JsonConverter;

/** Reads the string lists of an ad response's JSON (its URL lists). */
public final class SetFactory {

    /**
     * The strings of the array under key, in order. A missing key gives an empty list; an element
     * that is not a string throws JSONException.
     */
    public static List<String> parseList(JSONObject object, String key) throws JSONException {
        return JsonConverter.toStringList(object.optJSONArray(key), null);
    }
}
