package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class RequestEngineConfig {
    public final Context context;
    public final VersionInfo versionInfo;
    public final String setting;

    public RequestEngineConfig(Context context, VersionInfo versionInfo, String setting) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.setting = setting;
    }
    /** The request engine the configuration opens channels on. */
    public ChannelFactory engine;
}
