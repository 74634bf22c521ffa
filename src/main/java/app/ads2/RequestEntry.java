package app.ads2;

import org.json.JSONObject;

/** One keyed entry of an ad response, with the params it carries. */
public final class RequestEntry {
    public String key;
    public JSONObject params;
}
