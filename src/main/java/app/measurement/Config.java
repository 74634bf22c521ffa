package app.measurement;

import com.google.android.gms.measurement.internal.d_2;

/** The measurement settings: reads each {@link LazyFlag} of {@link SettingRegistry}. */
public final class Config {
    /** The runtime these settings belong to. */
    public final d_2 a;
    /** Whether this is the app's main process; null until the first log record works it out. */
    public Boolean isMainProcess;

    public Config(d_2 runtime) {
        this.a = runtime;
    }

    /** The version of the measurement library that log records and start-up report. */
    public long getLatestVersion() {
        return 46000L;
    }

    /** The flag's value; appId names the app whose own value would come first, null for none. */
    public boolean getBoolean(String appId, LazyFlag<Boolean> flag) {
        return flag.resolve(null);
    }

    /** Another name the callers use for {@link #getBoolean}. */
    public boolean isEnabled(String appId, LazyFlag<Boolean> flag) {
        return getBoolean(appId, flag);
    }

    public int getInt(String appId, LazyFlag<Integer> flag) {
        return flag.resolve(null);
    }

    public long getLong(String appId, LazyFlag<Long> flag) {
        return flag.resolve(null);
    }
}
