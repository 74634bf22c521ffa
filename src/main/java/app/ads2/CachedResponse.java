package app.ads2;

import org.json.JSONObject;

/**
 * One fetched ad response as the request cache keeps it: the parsed config, the ad markup JSON,
 * the request content it answered and the response token.
 */
public final class CachedResponse {
    public final RemoteConfig4 config;
    public final JSONObject adm;
    public final String request;
    public final String token;

    public CachedResponse(RemoteConfig4 config, JSONObject adm, String request, String token) {
        this.config = config;
        this.adm = adm;
        this.request = request;
        this.token = token;
    }
}
