package app.ads2;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers: child objects made on demand, and string lists read from JSON. */
public final class JsonListReader {
    private JsonListReader() {
    }

    /** The object under key, put there first when it is missing. */
    public static JSONObject getOrCreateChild(JSONObject parent, String key) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }

    public static JSONObject getOrCreateObject(JSONObject parent, String key) throws JSONException {
        return getOrCreateChild(parent, key);
    }

    /** Appends each entry of the array, as a string, to out. */
    public static void toStringList(JSONArray array, List<String> out) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            out.add(array.getString(i));
        }
    }

    /** Reads an array of strings at the reader's position. */
    public static List<String> readStringList(JsonReader reader) throws IOException {
        List<String> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(reader.nextString());
        }
        reader.endArray();
        return list;
    }

    /** The entry's whole object as JSON text, as adapters take their parameters; null for no entry. */
    public static String toJson(ConfigEntry entry) {
        return entry == null ? null : entry.rawJson.toString();
    }
}
