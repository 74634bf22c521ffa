package app.config;

/** A config key: the settings flag of {@link flags.AdFlagValue}, under the name this package's users give it. */
public class ConfigKey<T> extends flags.AdFlagValue<T> {

    protected ConfigKey(String name, T defaultValue) {
        super(name, defaultValue);
    }

    public static ConfigKey<Boolean> booleanKey(String name, boolean defaultValue) {
        return new ConfigKey<>(name, defaultValue);
    }

    public static ConfigKey<Boolean> ofBoolean(String name, boolean defaultValue) {
        return new ConfigKey<>(name, defaultValue);
    }

    public static ConfigKey<Long> ofLong(String name, long defaultValue) {
        return new ConfigKey<>(name, defaultValue);
    }

    public static ConfigKey<String> ofString(String name, String defaultValue) {
        return new ConfigKey<>(name, defaultValue);
    }

    /** The same as get(): the delivered value, or the default. */
    public T getValue() {
        return get();
    }
}
