package ads;

import app.ads2.VersionInfo;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SessionResult {
    public final Object session;
    public final VersionInfo versionInfo;
    public final boolean enabled;

    public SessionResult(Object session, VersionInfo versionInfo, boolean enabled) {
        this.session = session;
        this.versionInfo = versionInfo;
        this.enabled = enabled;
    }
}
