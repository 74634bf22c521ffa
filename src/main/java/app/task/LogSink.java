package app.task;

import org.json.JSONObject;

/** The SDK's stored settings as their readers and writers see them; the preference store implements it. */
public interface LogSink {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setDisabled(boolean disabled);

    void setFlag(boolean flag);

    void setOption(boolean option);

    /** The last result code and when it was stored. */
    void setCode(int code);

    long getTime();

    void setTime(long time);

    /** The version of the cached settings, and the cached settings as JSON. */
    int getStoredVersion();

    void saveVersion(int version);

    void clearCache();

    JSONObject loadJson();

    /** Whether the settings restrict what reports may carry: the request id is left out then. */
    boolean isRestricted();
}
