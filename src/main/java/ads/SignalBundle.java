package ads;

import org.json.JSONObject;

/** The cached config found for an ad unit and the consent config, either of which may be null. */
public final class SignalBundle {
    public final JSONObject cachedConfig;
    public final JSONObject consentConfig;

    public SignalBundle(JSONObject cachedConfig, JSONObject consentConfig) {
        this.cachedConfig = cachedConfig;
        this.consentConfig = consentConfig;
    }
}
