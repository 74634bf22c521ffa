package app.task;

import org.json.JSONObject;

import app.ads2.RemoteConfig2;

/**
 * The SDK's settings as their holders read and write them: flags, modes, counters, times, the
 * stored data and defaults, and the cutout token. The preference store implements it.
 */
public interface ViewTask {
    void clear();

    boolean isActive();

    long getLastTime();

    long getStamp();

    JSONObject getData();

    long getLastFetch();

    void setFlagT(boolean switchT);

    void setMode(int mode);

    void setFlagS(boolean switchS);

    void setEnabled(boolean active);

    void setCountZ(int countZ);

    void setLastFetch(long lastFetch);

    void setLastTime(long duration);

    void putRecord(String id, String key, boolean flag);

    void setStamp(long duration);

    int getLevel();

    int getMode();

    RemoteConfig2 getDefaults();

    void setLevel(int level);

    String getToken();

    void setToken(String token);
}
