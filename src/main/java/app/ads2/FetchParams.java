package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * What a request's app metadata is built from: the SDK version, the app's info and package, the
 * adapter list, the app set id (fetched later through its provider) and the release channel.
 */
public final class FetchParams {
    public final VersionInfo versionInfo;
    public final ApplicationInfo appInfo;
    public final String packageName;
    public final List<String> extras;
    public final PackageInfo packageInfo;
    public final Provider4<ListenableFuture<String>> appSetId;
    public final String channel;

    public FetchParams(VersionInfo versionInfo, ApplicationInfo appInfo, String packageName, List<String> extras, PackageInfo packageInfo, Provider4<ListenableFuture<String>> appSetId, String channel) {
        this.versionInfo = versionInfo;
        this.appInfo = appInfo;
        this.packageName = packageName;
        this.extras = extras;
        this.packageInfo = packageInfo;
        this.appSetId = appSetId;
        this.channel = channel;
    }
}
