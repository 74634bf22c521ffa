package app.ads2;

import java.util.List;

/**
 * Whether ping fallback is on, and the endpoint templates a ping is sent to when no transport takes
 * it. A transport reports its own state in the same form.
 */
public final class FallbackConfig {
    public final boolean enabled;
    public final List<String> urls;

    public FallbackConfig(boolean enabled, List<String> urls) {
        this.enabled = enabled;
        this.urls = urls;
    }
}
