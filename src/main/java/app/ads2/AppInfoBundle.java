/*
 * Writes the package name into the given Bundle under a fixed key. When package details were
 * supplied, it also writes the numeric version code and the version name under their own keys.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import strings.kit.core.text.codec.util.StringDecoder;

/**
 * Signal source providing information about the application package.
 */
public final class AppInfoBundle implements SignalSource, BundleFiller {
    public final ApplicationInfo appInfo;
    public final PackageInfo pkgInfo;

    public AppInfoBundle(ApplicationInfo info, PackageInfo pkgInfo) {
        this.appInfo = info;
        this.pkgInfo = pkgInfo;
    }

    @Override
    public void fill(Object bundleObj) {
        // Throws ClassCastException if the caller passes anything other than a Bundle.
        Bundle bundle = (Bundle) bundleObj;

        String packageId = appInfo.packageName;
        // Boxed so that null can mean no PackageInfo was supplied. When pkgInfo is present the
        // code is always non-null, but versionName may still be null and is then skipped.
        Integer version = (pkgInfo == null) ? null : pkgInfo.versionCode;
        String displayVersion = (pkgInfo == null) ? null : pkgInfo.versionName;

        // Written even when packageName is null.
        bundle.putString(StringDecoder.s("ScKit-6ad57d72690e722b0272b6acad506fe2",
                "ScKit-9cb9df307e9fa293"), packageId);
        if (version != null) {
            bundle.putInt(StringDecoder.s("ScKit-406974a600bfbc2f61d34dae86702846",
                    "ScKit-9cb9df307e9fa293"), version);
        }
        if (displayVersion != null) {
            bundle.putString(StringDecoder.s("ScKit-715fdbfb187564848a075c4f217a67e9",
                    "ScKit-9cb9df307e9fa293"), displayVersion);
        }
    }

    @Override
    public ListenableFuture<BundleFiller<Bundle>> asFuture() {
        return com.google.android.gms.internal.ads.u0_2.e(this);
    }
}
