package app.ads2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Provides a map whose values are got from the given providers at each call, in key order. */
public final class ProviderMap<K, V> implements Provider4<Map<K, V>> {
    /** Size of a map with no entries. */
    public static final int DEFAULT_SIZE = 0;
    public final Map<K, Provider4<V>> providers;

    public ProviderMap(Map<K, Provider4<V>> providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }

    @Override
    public Map<K, V> get() {
        LinkedHashMap<K, V> result = new LinkedHashMap<>(providers.size());
        for (Map.Entry<K, Provider4<V>> entry : providers.entrySet()) {
            result.put(entry.getKey(), entry.getValue().get());
        }
        return Collections.unmodifiableMap(result);
    }
}
