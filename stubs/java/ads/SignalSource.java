package ads;

import android.content.Context;

import app.ads2.VersionInfo;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SignalSource {
    public final Context context;
    public final VersionInfo versionInfo;
    public final String name;

    public SignalSource(Context context, VersionInfo versionInfo, String name) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.name = name;
    }
}
