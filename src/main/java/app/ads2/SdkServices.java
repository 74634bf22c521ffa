package app.ads2;

import android.content.Context;

import app.core.Gateway;

/** The SDK-wide services a task needs: the app context, the SDK version and the signal gateway. */
public final class SdkServices {
    public final Context appContext;
    public final VersionInfo versionInfo;
    private final Gateway gateway;

    public SdkServices(Context appContext, VersionInfo versionInfo, Gateway gateway) {
        this.appContext = appContext;
        this.versionInfo = versionInfo;
        this.gateway = gateway;
    }

    public Gateway getGateway() {
        return gateway;
    }
}
