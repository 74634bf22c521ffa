package app.measurement;

/** The measurement settings: reads each {@link LazyFlag} of {@link SettingRegistry}. */
public final class Config {
    /** The flag's value; appId names the app whose own value would come first, null for none. */
    public boolean getBoolean(String appId, LazyFlag<Boolean> flag) {
        return flag.resolve(null);
    }
}
