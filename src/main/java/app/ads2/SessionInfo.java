package app.ads2;

import org.json.JSONObject;

/**
 * What one ad session reports about itself: a random id of its own, the SDK version, the
 * configured value and its settings JSON, and whether that value is the one the SDK looks for.
 */
public final class SessionInfo {
    public final String id;
    public final VersionInfo versionInfo;
    public final String value;
    public final JSONObject json;
    public final boolean matches;

    public SessionInfo(String id, VersionInfo versionInfo, String value, JSONObject json, boolean matches) {
        this.id = id;
        this.versionInfo = versionInfo;
        this.value = value;
        this.json = json;
        this.matches = matches;
    }
}
