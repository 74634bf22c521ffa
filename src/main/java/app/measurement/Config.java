package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.d_2;

/** The measurement settings: reads each {@link LazyFlag} of {@link SettingRegistry}. */
public final class Config {
    /** The runtime these settings belong to. */
    public final d_2 a;
    /** Another name the callers use for {@link #a}. */
    public final d_2 host;
    /** Reads the apps' own values of the settings (the engine's config cache), once set. */
    public ConfigReader valueReader;
    /** Whether this is the app's main process; null until the first log record works it out. */
    public Boolean isMainProcess;

    public Config(d_2 runtime) {
        this.a = runtime;
        this.host = runtime;
    }

    /** The system property's value, or the default when it is unset or cannot be read. */
    public String readSystemProperty(String key, String defaultValue) {
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class)
                    .invoke(null, key, defaultValue);
        } catch (ReflectiveOperationException | RuntimeException e) {
            a.x().f.b("Could not read system property", e);
            return defaultValue;
        }
    }

    /** Another name the callers use for {@link #readSystemProperty}. */
    public String i(String key, String defaultValue) {
        return readSystemProperty(key, defaultValue);
    }

    /** The boolean the app's manifest meta-data holds under the key, or null when it holds none. */
    public Boolean getMetaDataBoolean(String key) {
        Bundle metaData = getMetaData();
        if (metaData == null || !metaData.containsKey(key)) {
            return null;
        }
        return metaData.getBoolean(key);
    }

    /** Another name the callers use for {@link #getMetaDataBoolean}. */
    public Boolean getBoolean(String key) {
        return getMetaDataBoolean(key);
    }

    /** The meta-data of the app's manifest entry, or null when it cannot be read. */
    private Bundle getMetaData() {
        try {
            PackageManager packageManager = a.a.getPackageManager();
            if (packageManager == null) {
                a.x().f.a("No package manager to read the app metadata from");
                return null;
            }
            ApplicationInfo info = packageManager.getApplicationInfo(a.a.getPackageName(), PackageManager.GET_META_DATA);
            if (info == null) {
                a.x().f.a("No application info to read the app metadata from");
                return null;
            }
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            a.x().f.b("The app metadata could not be read: unknown package", e);
            return null;
        }
    }

    /** The version of the measurement library that log records and start-up report. */
    public long getLatestVersion() {
        return 46000L;
    }

    /**
     * Other names the callers use for {@link #getLatestVersion()}; they call it where the metadata
     * and the ad id task read the library version, whose value those callers already hold.
     */
    public long prepare() {
        return getLatestVersion();
    }

    public long p() {
        return getLatestVersion();
    }

    /** The flag's value; appId names the app whose own value would come first, null for none. */
    public boolean getBoolean(String appId, LazyFlag<Boolean> flag) {
        return flag.resolve(null);
    }

    /** Other names the callers use for {@link #getBoolean}. */
    public boolean isEnabled(String appId, LazyFlag<Boolean> flag) {
        return getBoolean(appId, flag);
    }

    public boolean isFlagEnabled(String appId, LazyFlag<Boolean> flag) {
        return getBoolean(appId, flag);
    }

    /** The flag's value, with the app's own value first when it has a number for it. */
    public int getInt(String appId, LazyFlag<Integer> flag) {
        String value = appValue(appId, flag);
        if (value != null) {
            try {
                return flag.resolve(Integer.valueOf(value));
            } catch (NumberFormatException e) {
                // Not a number: the flag's own value applies.
            }
        }
        return flag.resolve(null);
    }

    public long getLong(String appId, LazyFlag<Long> flag) {
        String value = appValue(appId, flag);
        if (value != null) {
            try {
                return flag.resolve(Long.valueOf(value));
            } catch (NumberFormatException e) {
                // Not a number: the flag's own value applies.
            }
        }
        return flag.resolve(null);
    }

    /** The app's own text for the flag, or null when there is no app, no reader or no text. */
    private String appValue(String appId, LazyFlag<?> flag) {
        if (appId == null || valueReader == null) {
            return null;
        }
        String value = valueReader.getString(appId, flag.name);
        return value == null || value.isEmpty() ? null : value;
    }

    /** Another name the callers use for {@link #getLong}. */
    public long q(String appId, LazyFlag<Long> flag) {
        return getLong(appId, flag);
    }

    /**
     * Settings whose keys and defaults the project does not hold: each reads as off (false) or
     * as 0.
     */
    public boolean isScreenTrackingEnabled() {
        return false;
    }

    public boolean v() {
        return false;
    }

    public boolean t() {
        return false;
    }

    public boolean isStandalone() {
        return false;
    }

    public boolean isTrackingEnabled() {
        return false;
    }

    public boolean isCollectionFlagSet() {
        return false;
    }

    public boolean isFlagSet(String appId) {
        return false;
    }

    public int l() {
        return 0;
    }

    public int getParamLimit(String appId) {
        return 0;
    }

    public int getMaxEventNames(String appId) {
        return 0;
    }

    /** Further settings whose keys the project does not hold; each reads as off. */
    public boolean isCollectionEnabled() {
        return false;
    }

    public boolean isCachedEnabled() {
        return false;
    }

    public boolean isDebugEnabled() {
        return false;
    }

    /** Another name the callers use for {@link #getBoolean(String, LazyFlag)}. */
    public boolean u(String appId, LazyFlag<Boolean> flag) {
        return getBoolean(appId, flag);
    }

    /** Reads the settings again; the values are read on each call, so there is nothing to reload. */
    public void refresh() {
    }
}
