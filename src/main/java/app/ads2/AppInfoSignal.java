package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import java.util.List;

/** What the app info provider gathers about the app on one call. */
public class AppInfoSignal {
    public final ResourceState resourceState;
    public final VersionInfo versionInfo;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List<String> permissions;
    public final PackageInfo packageInfo;
    public final LazyValue signatures;
    public final String installer;
    public final TaskDispatcher2 dispatcher;

    public AppInfoSignal(ResourceState resourceState, VersionInfo versionInfo, ApplicationInfo applicationInfo, String packageName, List<String> permissions, PackageInfo packageInfo, LazyValue signatures, String installer, TaskDispatcher2 dispatcher) {
        this.resourceState = resourceState;
        this.versionInfo = versionInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.permissions = permissions;
        this.packageInfo = packageInfo;
        this.signatures = signatures;
        this.installer = installer;
        this.dispatcher = dispatcher;
    }
}
