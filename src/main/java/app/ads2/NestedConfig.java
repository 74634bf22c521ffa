package app.ads2;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.task.JsonConverter;

/** A nested object of a parsed config, kept as the JSON object it was read from. */
public final class NestedConfig {
    public final JSONObject json;

    public NestedConfig(JsonReader reader) throws IOException {
        try {
            this.json = JsonConverter.readJsonObject(reader);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
