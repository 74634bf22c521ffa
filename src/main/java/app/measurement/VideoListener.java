package app.measurement;

import android.content.pm.PackageInfo;

import app.wrappers.AppInfoResolver;
import app.wrappers.PackageManagerWrapper;
import com.google.android.gms.measurement.internal.d_2;
import strings.StringDecoder;

/**
 * Holds the measurement context and checks the installed version of a required package.
 */
public final class VideoListener {
    public final d_2 measurementService;

    /**
     * The field keeps the reference appContext2 held at construction time.
     */
    public VideoListener(AppMetadataManager appMetadataManager) {
        measurementService = appMetadataManager.appContext2;
    }

    /**
     * Determine if the version is supported or not
     */
    public final boolean isVersionSupported() {
        // Any exception, such as the package not being installed, is logged and treated as
        // unsupported.
        try {
            // wrap the context for package manager access
            PackageManagerWrapper appInfo = AppInfoResolver.resolve(this.measurementService.a);
            if (appInfo == null) {
                //if the wrapper is null, log that we saw this
                this.measurementService.x().n.logMessage(StringDecoder.StringDecryptor("ScKit-b60ff3bffb2e13cd36793b551bf68a6debbb9cba5cec8de6636bfe75a5de75746f475cc23078ede26c6c5ad8ff41591626757cdc1a638cc5f439406995da14d24dfd971bb0c5118deb6557aa699ab3676489f6ac375ddd2bd6fe8e9aef63cfbc", "ScKit-f50a3ca4f21070d6"));
                return false;
            }
            //name of the package to check
            String packageName = StringDecoder.StringDecryptor("ScKit-7b0f835ce4087b8a8c820bca75b73d78dea5566a923b9f39b88b396873ca57f1", "ScKit-f50a3ca4f21070d6");
            //get the package info
            PackageInfo packageInfo = appInfo.context.getPackageManager().getPackageInfo(packageName, 128);
            //return true if version code is >= 80837300
            return packageInfo.versionCode >= 80837300;
        } catch (Exception e) {
            this.measurementService.x().n.logWithArg(StringDecoder.StringDecryptor("ScKit-2c6c7ca151aa00630b15d9b113ffd0937a570cf4e357a73d641ae8599fef2811724a931c30a0a925764a746181bc08213b15f85826f6afa7b6a1a5901aa4f86b", "ScKit-f50a3ca4f21070d6"), e);
            return false;
        }
    }
}
