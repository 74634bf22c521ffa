package app.ads2;

import java.util.Collections;
import java.util.Map;

/** A fixed table from each key to its list of values (for example a country code to its groups). */
public final class CountryTable<K, V> {
    public final Map<K, ImmutableList<V>> map;

    public CountryTable(Map<K, ImmutableList<V>> map) {
        this.map = Collections.unmodifiableMap(map);
    }
}
