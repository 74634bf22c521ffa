package app.ads2;

import java.util.List;

/**
 * Whether ping fallback is on, and the endpoint templates a ping is sent to when no transport takes
 * it. A transport reports its own state in the same form.
 */
public class FallbackConfig {
    public final boolean enabled;
    public final List<String> urls;
    /** The listener proxy a loader's web view client is configured with; null until set. */
    public ListenerProxy adListener;

    public FallbackConfig(boolean enabled, List<String> urls) {
        this.enabled = enabled;
        this.urls = urls;
    }
}
