package app.measurement;

/** The measurement settings: reads each {@link LazyFlag} of {@link SettingRegistry}. */
public final class Config {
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
