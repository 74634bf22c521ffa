package app.ads2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The extra request headers a data source sends with each connection, by name. */
public final class RequestProperties {
    private final Map<String, String> properties = new HashMap<>();

    public synchronized void set(String name, String value) {
        properties.put(name, value);
    }

    /** A snapshot of the headers, which later changes do not affect. */
    public synchronized Map<String, String> getProperties() {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
