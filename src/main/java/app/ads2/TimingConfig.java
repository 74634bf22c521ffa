package app.ads2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared holder of the string pairs gathered for one ads session: event values and elapsed times
 * are written into the same map, which is handed whole to the sink.
 */
public final class TimingConfig {
    public final ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
}
