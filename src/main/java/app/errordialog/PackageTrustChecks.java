package app.errordialog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.UserManager;
import android.util.Log;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.wrappers.AppInfoResolver;
import obfuscation.strings.runtime.decode.support.util.StringDecoder;

public class PackageTrustChecks
{
    public static final AtomicBoolean warnedOnce = new AtomicBoolean();
    public static final AtomicBoolean loggedOnce = new AtomicBoolean();
    public static final AtomicBoolean availabilityFlag = new AtomicBoolean();

    /**
     * Returns a context for the fixed package with its code loaded and security checks skipped.
     * Returns null when that package is not installed, so callers must handle null.
     */
    public static Context getPackageContext(Context ctx) {
        try {
            Context context = ctx.createPackageContext(
                    StringDecoder.StringDecryptor("ScKit-a0b58d08f45d3503a26b4135d39c30813463c3555f4eefe58a2fe2ff0098a679",
                            "ScKit-1a264c296ffabadc"),
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);

            return context;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean checkedOnce;
    public static boolean isGoogleSigned;

    /**
     * The signature result is cached in static fields for the life of the process. Only the first
     * call reads package info.
     */
    public static boolean isTrustedBuild(Context ctx) {
        if (!checkedOnce) {
            try {
                PackageInfo packageInfo =
                    AppInfoResolver.resolve(ctx).context
                            .getPackageManager()
                            .getPackageInfo(
                                    StringDecoder.StringDecryptor("ScKit-a0b58d08f45d3503a26b4135d39c30813463c3555f4eefe58a2fe2ff0098a679",
                                            "ScKit-1a264c296ffabadc"),
                                    PackageManager.GET_SIGNATURES);
                SignatureVerifier.getInstance(ctx);
                // This is true only when the package matches some entry of
                // FeaturedVodAdapter.knownCertificates but not the first one, because
                // allowTestKeys false tests index 0 alone.
                isGoogleSigned =
                        !SignatureVerifier.hasValidSignature(packageInfo, false /* allowTestKeys */)
                                && SignatureVerifier.hasValidSignature(
                                        packageInfo, true /* allowTestKeys */);
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(StringDecoder.StringDecryptor("ScKit-f4fc35143c33c62a54ae625521c0de520b56b73739397974a4b52487a366f5cc",
                        "ScKit-1a264c296ffabadc"),
                        StringDecoder.StringDecryptor("ScKit-69f2087ec08f87d7eb82a74662fa70c38fca28287dc7ebc96a22ef1d59968a37eaba1ff004d0249de9e535612cca7fc3",
                                "ScKit-1a264c296ffabadc"),
                        e);
            } finally {
                // This is set in finally, so a failed lookup is never retried and isGoogleSigned
                // then stays false.
                checkedOnce = true;
            }
        }

        // Even without a certificate match, the build passes whenever Build.TYPE differs from the
        // decoded value.
        return isGoogleSigned
                || !StringDecoder.StringDecryptor("ScKit-f93c047d43044bc60ad34bdedab2187b",
                "ScKit-1a264c296ffabadc").equals(Build.TYPE);
    }

    /**
     * Any install session for the package counts as available, even before it is installed. If
     * listing sessions throws, the result is false and the package manager is never queried.
     */
    public static boolean isPackageAvailable(Context ctx, String packageName) {
        boolean isPackageServices = packageName.equals(StringDecoder.StringDecryptor("ScKit-a0b58d08f45d3503a26b4135d39c30813463c3555f4eefe58a2fe2ff0098a679",
                "ScKit-1a264c296ffabadc"));
        List<PackageInstaller.SessionInfo> sessions;
        try {
            sessions = ctx.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception e) {
            return false;
        }
        for (PackageInstaller.SessionInfo session : sessions) {
            if (packageName.equals(session.getAppPackageName())) {
                return true;
            }
        }

        PackageManager pm = ctx.getPackageManager();
        try {
            // GET_UNINSTALLED_PACKAGES also finds packages whose data was kept after uninstall,
            // which is why the enabled flag is still checked.
            ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            // For the fixed package, being enabled is enough and restrictions are not consulted.
            if (isPackageServices) {
                return ai.enabled;
            }

            if (ai.enabled) {
                UserManager userManager =
                        Objects.requireNonNull(
                                (UserManager)
                                        ctx.getSystemService(StringDecoder.StringDecryptor("ScKit-f93c047d43044bc60ad34bdedab2187b",
                                                "ScKit-1a264c296ffabadc")),
                                StringDecoder.StringDecryptor("ScKit-d1db5e58f3eb5ff765c15c5b83b47acd",
                                        "ScKit-1a264c296ffabadc"));
                // Restrictions are read for the caller's own package, not for packageName. A null
                // bundle counts as not restricted.
                Bundle restrictions = userManager.getApplicationRestrictions(ctx.getPackageName());
                boolean isRestricted =
                        restrictions != null
                                && StringDecoder.StringDecryptor("ScKit-11b758aea10035337ab5a4d00f1c1a7b",
                                "ScKit-656450e0df035aa1").equals(
                                restrictions.getString(
                                        StringDecoder.StringDecryptor("ScKit-21b2100ea861457489b42e239f4eb7bc176fb66ae2d0696b6b6c18401eb8ef50",
                                                "ScKit-656450e0df035aa1")));
                if (!isRestricted) {
                    return true;
                }
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            // Package is not installed.
        }
        return false;
    }
}
