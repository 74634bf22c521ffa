package app.ads2;

import java.util.HashMap;

/**
 * One SDK event: its name and its string parameters. Callers reach the parameter map under
 * several names.
 */
public final class KeyValueStore {
    public final String name;
    public final HashMap<String, String> values = new HashMap<>();
    public final HashMap<String, String> params = values;
    public final HashMap<String, String> entries = values;
    public final HashMap<String, String> map = values;

    KeyValueStore(String name) {
        this.name = name;
    }

    public static KeyValueStore create(String name) {
        return new KeyValueStore(name);
    }

    public static KeyValueStore of(String name) {
        return create(name);
    }

    /**
     * Adds a request bundle's fields to an event; it adds none and returns this store.
     */
    public KeyValueStore addBundle(AdRequestBundle bundle, Object extra) {
        return this;
    }

    /** A copy of the parameters, so later puts do not reach it. */
    public HashMap<String, String> snapshot() {
        return new HashMap<>(values);
    }

    /** The same as addBundle, under the name the key-value syncer calls. */
    public KeyValueStore dispatch(AdRequestBundle bundle, Object extra) {
        return addBundle(bundle, extra);
    }
}
