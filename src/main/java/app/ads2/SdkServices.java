package app.ads2;

import android.content.Context;

import app.core.Gateway;

/** The SDK-wide services a task needs: the app context, the SDK version and the signal gateway. */
public final class SdkServices {
    public Context appContext;
    public VersionInfo versionInfo;
    private Gateway gateway;

    public Gateway getGateway() {
        return gateway;
    }
}
