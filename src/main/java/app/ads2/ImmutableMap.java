package app.ads2;

import java.util.Collections;
import java.util.Map;

/** Provides the collected providers themselves, as a map that cannot be changed. */
public final class ImmutableMap<K, V> implements Provider4<Map<K, Provider4<V>>> {
    public final Map<K, Provider4<V>> providers;

    public ImmutableMap(Map<K, Provider4<V>> providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }

    @Override
    public Map<K, Provider4<V>> get() {
        return providers;
    }
}
