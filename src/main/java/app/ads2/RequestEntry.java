package app.ads2;

import org.json.JSONObject;

/** One keyed entry of an ad response, with the params it carries. */
public final class RequestEntry {
    public final String key;
    public final JSONObject params;

    public RequestEntry(String key, JSONObject params) {
        this.key = key;
        this.params = params;
    }
}
