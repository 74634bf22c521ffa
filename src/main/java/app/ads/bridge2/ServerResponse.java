package app.ads.bridge2;

import android.util.JsonReader;

import app.task.JsonConverter;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A signal server's response: the body read as one JSON object, and json, the request's extras
 * as JSON, set by the parser after reading.
 */
public final class ServerResponse {
    public final JSONObject body;
    public String json;

    public ServerResponse(JsonReader reader) throws IOException {
        try {
            this.body = JsonConverter.readJsonObject(reader);
        } catch (JSONException e) {
            // A body that is not one JSON object fails the read like a broken stream.
            throw new IOException(e);
        }
    }
}
