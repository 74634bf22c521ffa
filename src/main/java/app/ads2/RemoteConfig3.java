package app.ads2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.SetFactory;

/**
 * One ad entry of an ad response: the region it is served for, the ids of the adapters that may
 * serve it, and those adapters' settings as JSON text (null when the entry has none). The entry's
 * keys are read under the field names here; the served key names are not known.
 */
public final class RemoteConfig3 {
    public final String region;
    public final List<String> ids;
    public final String settingsJson;

    /** A missing region or settings object reads as null, and missing ids as an empty list. */
    public RemoteConfig3(JSONObject json) throws JSONException {
        this.region = json.optString("region", null);
        this.ids = SetFactory.parseList(json, "ids");
        JSONObject settings = json.optJSONObject("settingsJson");
        this.settingsJson = settings == null ? null : settings.toString();
    }
}
