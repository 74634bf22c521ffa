package app.ads2;

import org.json.JSONObject;

/*GEN*/
public class RemoteConfig3 {
    public String region;

    public Object ids;

    public String settingsJson;

    public RemoteConfig3(JSONObject a0) {
    }
}
