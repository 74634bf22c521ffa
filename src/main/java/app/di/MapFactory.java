package app.di;

import java.util.HashMap;

/** Makes a HashMap that starts with one entry; the SDK builds its report parameters this way. */
public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> HashMap<K, V> create(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static <K, V> HashMap<K, V> createMap(K key, V value) {
        return create(key, value);
    }

    public static <K, V> HashMap<K, V> mapOf(K key, V value) {
        return create(key, value);
    }

    public static <K, V> HashMap<K, V> newHashMap(K key, V value) {
        return create(key, value);
    }

    public static <K, V> HashMap<K, V> of(K key, V value) {
        return create(key, value);
    }
}
