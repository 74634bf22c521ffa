package app.flags;

import android.os.Bundle;

/** What the host passes when it starts measurement: app identity, the enabled switch and extras. */
public final class InitParams {
    public long creationTime;
    public boolean enabled;
    public String packageName;
    public String appId;
    public String appVersion;
    public String adId;
    public Bundle extras;
}
