package app.ads2;

import org.json.JSONObject;

/** Remote config, as AdResponseParser and AdTask use it. */
public class RemoteConfig3 {
    public String region;

    public Object ids;

    public String settingsJson;

    public RemoteConfig3(JSONObject a0) {
    }
}
