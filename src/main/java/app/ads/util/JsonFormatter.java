package app.ads.util;

import org.json.JSONObject;

/** Turns a JSON object from the ad response into the text handed to an adapter. */
public final class JsonFormatter {
    private JsonFormatter() {
    }

    /** The object's JSON text, or null when there is no object. */
    public static String format(JSONObject object) {
        return object == null ? null : object.toString();
    }
}
