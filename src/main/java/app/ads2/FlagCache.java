package app.ads2;

import java.util.HashMap;
import java.util.Map;

/** Flag values read once, kept by flag name. */
public final class FlagCache {
    private final Map<String, Object> values = new HashMap<>();

    public synchronized Object get(String name) {
        return values.get(name);
    }

    public synchronized void put(String name, Object value) {
        values.put(name, value);
    }
}
