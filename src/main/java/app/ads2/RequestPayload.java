package app.ads2;

import org.json.JSONObject;

/** An ad request's JSON together with the remote config it was made under. */
public final class RequestPayload {
    public final JSONObject request;
    public final RemoteConfig4 config;

    public RequestPayload(JSONObject request, RemoteConfig4 config) {
        this.request = request;
        this.config = config;
    }
}
