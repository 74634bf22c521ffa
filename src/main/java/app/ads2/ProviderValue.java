package app.ads2;

import org.json.JSONObject;

/**
 * An ad response as the request graph hands it on: the request it answers, whose text holds the
 * response body once read, and that body already parsed as JSON (null when it has not been
 * parsed yet, so readers parse the request's text themselves).
 */
public final class ProviderValue {
    public Metadata source;
    public JSONObject json;
}
