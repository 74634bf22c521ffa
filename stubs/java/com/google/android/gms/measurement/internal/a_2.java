package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Stands in for the analytics SDK's app metadata store (not rebuilt), a component of the runtime
 * context: the start-up task makes it, checks it with i(), and runs k() once (setting b), which
 * reads the app's package, version and installer (empty when none is named). The upload metadata
 * is built from its fields.
 * The measurement ids come from resources this stand-in has no names for, so they stay unset and
 * the runtime treats the app as having none.
 */
public final class a_2 extends e_2 {
    /** Set once k() has run. */
    public boolean b;
    /** The version name, version code and installer package. */
    public String d;
    public int e;
    public String f;
    /** The hash of the signing certificate; 0 until the upload metadata works it out. */
    public long g;
    /** The creation time given by the start-up task. */
    public long h;
    /** The events the app allows, when it names any. */
    public List<String> i;
    /** The install type. */
    public int j;
    /** The secondary and the fallback app ids. */
    public String l;
    public String m;
    private String packageName;
    private String appId;

    public a_2(d_2 runtime, long creationTime) {
        super(runtime, 0);
        this.h = creationTime;
        runtime.E++;
    }

    /** Checks that the store has not been set up yet. */
    public final void i() {
        if (b) {
            throw new IllegalStateException();
        }
    }

    /** Reads the package name, version and installer of the app; the installer is empty when none is named. */
    public final void k() {
        Context context = a.a;
        packageName = context.getPackageName();
        f = "";
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }
        try {
            String installer = packageManager.getInstallerPackageName(packageName);
            if (installer != null) {
                f = installer;
            }
        } catch (IllegalArgumentException e) {
            // The installer stays empty.
        }
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            if (info != null) {
                d = info.versionName;
                e = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The version stays unset.
        }
    }

    /** Fails until k() has run. */
    public final void h() {
        if (!b) {
            throw new IllegalStateException();
        }
    }

    /** The app's package name. */
    public final String l() {
        h();
        return packageName;
    }

    /** The measurement app id, when the app has one. */
    public final String m() {
        h();
        return appId;
    }

    /** The app id that replaces the measurement app id when the proxy is on; none is held (null). */
    public final String getOverrideId() {
        return null;
    }
}
