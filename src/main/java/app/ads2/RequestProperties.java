package app.ads2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The extra request headers a data source sends with each connection, by name. */
public final class RequestProperties {
    private final Map<String, String> properties = new HashMap<>();

    /** For the properties of a native request: the params callbacks and listeners by entry key. */
    public final Map<String, Object> callbacks = new HashMap<>();
    public final Map<String, Object> listeners = new HashMap<>();

    public synchronized void set(String name, String value) {
        properties.put(name, value);
    }

    /** A snapshot of the headers, which later changes do not affect. */
    public synchronized Map<String, String> getProperties() {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
