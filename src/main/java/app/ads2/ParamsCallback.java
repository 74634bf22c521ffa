package app.ads2;

import org.json.JSONObject;

/** Receives the params of the response entry registered under its key. */
public interface ParamsCallback {
    void onParams(JSONObject params);
}
