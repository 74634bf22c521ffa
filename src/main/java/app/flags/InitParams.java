package app.flags;

import android.os.Bundle;

/** What the host passes when it starts measurement: app identity, the enabled switch and extras. */
public final class InitParams {
    public final long creationTime;
    public final boolean enabled;
    public final String packageName;
    public final String appId;
    public final String appVersion;
    public final String adId;
    public final Bundle extras;

    public InitParams(long creationTime, boolean enabled, String packageName, String appId, String appVersion,
            String adId, Bundle extras) {
        this.creationTime = creationTime;
        this.enabled = enabled;
        this.packageName = packageName;
        this.appId = appId;
        this.appVersion = appVersion;
        this.adId = adId;
        this.extras = extras;
    }
}
