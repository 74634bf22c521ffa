package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes a ConsentPayload as the JSON that JsonResultSender sends on. */
public interface ConsentJsonCreator {
    JSONObject toJson(ConsentPayload payload) throws JSONException;
}
