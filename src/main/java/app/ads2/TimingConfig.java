package app.ads2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared holder of the string pairs gathered for one ads session: event values and elapsed times
 * are written into the same map, which is handed whole to the sink.
 */
public final class TimingConfig {
    public final ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();

    /** The session settings the timing pairs depend on. */
    public final Settings config = new Settings();

    /** Whether the session's timings are enabled; nothing sets it. */
    public static final class Settings {
        public boolean enabled;
    }
}
