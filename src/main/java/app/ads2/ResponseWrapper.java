package app.ads2;

import org.json.JSONObject;

/**
 * A response as its users take it. A server response keeps its JSON and the config parsed from
 * it; an ad response, bound to listeners by a provider, keeps the ad. The other fields are null.
 */
public final class ResponseWrapper {
    public final AdResponse response;
    public final JSONObject json;
    public final RemoteConfig4 config;

    public ResponseWrapper(AdResponse response) {
        this.response = response;
        this.json = null;
        this.config = null;
    }
}
