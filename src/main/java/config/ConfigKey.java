package config;

/**
 * A config key: the settings flag of {@link flags.AdFlagValue}, under the name this package's users
 * give it. type is the value kind a key built by the constructor was given.
 */
public class ConfigKey<T> extends flags.AdFlagValue<T> {
    public final int type;

    public ConfigKey(String name, T defaultValue, int type) {
        super(name, defaultValue);
        this.type = type;
    }

    public static <T> ConfigKey<T> of(String name, T defaultValue) {
        return new ConfigKey<>(name, defaultValue, 0);
    }

    public static ConfigKey<Boolean> forBoolean(String name, boolean defaultValue) {
        return new ConfigKey<>(name, defaultValue, 0);
    }

    public static ConfigKey<Long> forLong(String name, long defaultValue) {
        return new ConfigKey<>(name, defaultValue, 0);
    }

    public static ConfigKey<String> forString(String name, String defaultValue) {
        return new ConfigKey<>(name, defaultValue, 0);
    }
}
