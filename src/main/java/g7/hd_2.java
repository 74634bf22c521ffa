package g7;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Request headers an HTTP source sends on every connection; read as a copy taken under the lock. */
public final class hd_2 {
    private final Map<String, String> properties = new HashMap<>();

    public synchronized Map<String, String> snapshot() {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
