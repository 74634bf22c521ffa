package flags;

/** A config key: the settings flag of {@link AdFlagValue}, under the name this package's users give it. */
public class ConfigKey<T> extends AdFlagValue<T> {

    protected ConfigKey(String name, T defaultValue) {
        super(name, defaultValue);
    }

    public static ConfigKey<Boolean> forBoolean(String name, Boolean defaultValue) {
        return new ConfigKey<>(name, defaultValue);
    }

    public static ConfigKey<String> forString(String name, String defaultValue) {
        return new ConfigKey<>(name, defaultValue);
    }
}
