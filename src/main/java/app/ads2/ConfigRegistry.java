package app.ads2;

import java.util.ArrayList;
import java.util.List;

/**
 * The one registry of the SDK's flags: it keeps every flag built, and reads a flag's current value
 * from the remote config store (the flag's default until the store has loaded). Callers
 * reach the single instance, and the reader and list objects inside it, under many field names;
 * all of them are this one object.
 */
public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    public static final ConfigRegistry INSTANCE = instance;
    public static final ConfigRegistry defaultInstance = instance;
    public static final ConfigRegistry current = instance;
    public static final ConfigRegistry shared = instance;
    public static final ConfigRegistry sharedRegistry = instance;
    public static final ConfigRegistry registry = instance;
    public static final ConfigRegistry holder = instance;
    public static final ConfigRegistry settings = instance;
    public static final ConfigRegistry store = instance;
    public static final ConfigRegistry flags = instance;
    public static final ConfigRegistry values = instance;
    public static final ConfigRegistry reader = instance;
    public static final ConfigRegistry flagReader = instance;
    public static final ConfigRegistry flagStore = instance;
    public static final ConfigRegistry cache = instance;
    public static final ConfigRegistry config = instance;
    public static final ConfigRegistry configs = instance;
    public static final ConfigRegistry valueSource = instance;
    public static final ConfigRegistry prefsConfig = instance;

    /** Every flag built, in the order built. */
    public final List<Flag<?>> allFlags = new ArrayList<>();
    /** The flags built by Flag.nullFlag. */
    public final List<Flag<?>> nullFlags = new ArrayList<>();
    public final RemoteConfigStore configStore = new RemoteConfigStore();
    /** The flags whose values are sent as signals. */
    public final SignalBuilder signals = new SignalBuilder();

    private ConfigRegistry() {
    }

    public synchronized void add(Flag<?> flag) {
        allFlags.add(flag);
    }

    public <T> T get(Flag<T> flag) {
        return configStore.getValue(flag);
    }

    public <T> T getValue(Flag<T> flag) {
        return get(flag);
    }

    public <T> T getFlagValue(Flag<T> flag) {
        return get(flag);
    }

    public <T> T read(Flag<T> flag) {
        return get(flag);
    }

    public <T> T valueOf(Flag<T> flag) {
        return get(flag);
    }

    public <T> T lookup(Flag<T> flag) {
        return get(flag);
    }
}
