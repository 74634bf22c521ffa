package flags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named setting with a default, read from the values the settings service has delivered to this
 * process; with none delivered under its name, or with no name, a setting reads its default.
 */
public class AdFlagValue<T> {
    /** The delivered values, by setting name. */
    protected static final Map<String, Object> delivered = new ConcurrentHashMap<>();

    public final String name;
    public final T defaultValue;

    protected AdFlagValue(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = name != null ? delivered.get(name) : null;
        return value != null ? (T) value : defaultValue;
    }

    /** The same as get(): the delivered value, or the default. */
    public T value() {
        return get();
    }

    public static String getString(String name, String defaultValue) {
        Object value = delivered.get(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    public static <T> AdFlagValue<T> of(String name, T defaultValue) {
        return new AdFlagValue<>(name, defaultValue);
    }

    public static AdFlagValue<Boolean> ofBoolean(String name, boolean defaultValue) {
        return of(name, defaultValue);
    }

    public static AdFlagValue<Long> ofLong(String name, long defaultValue) {
        return of(name, defaultValue);
    }
}
