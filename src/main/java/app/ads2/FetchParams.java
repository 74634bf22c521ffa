package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * What a request's app metadata is built from: the SDK version, the app's info and package, the
 * adapter list, the app set id (fetched later through its provider) and the release channel.
 */
public final class FetchParams {
    public VersionInfo versionInfo;
    public ApplicationInfo appInfo;
    public String packageName;
    public List<String> extras;
    public PackageInfo packageInfo;
    public Provider4<ListenableFuture<String>> appSetId;
    public String channel;
}
