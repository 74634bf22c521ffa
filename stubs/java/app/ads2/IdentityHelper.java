package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class IdentityHelper {
    public final Context context;
    public final AdConfig key;
    public final VersionInfo config;
    public final SdkComponents components;
    public final StartupController controller;

    public IdentityHelper(Context context, AdConfig key, VersionInfo config, SdkComponents components, StartupController controller) {
        this.context = context;
        this.key = key;
        this.config = config;
        this.components = components;
        this.controller = controller;
    }
}
