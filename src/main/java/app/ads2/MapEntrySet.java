package app.ads2;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** The entries of a map as a live set: reads and removals go through to the map. */
public class MapEntrySet<K, V> extends EntrySetView2<K, V> {
    public Map<K, V> map;

    /** True for an entry whose key the map holds with an equal value. */
    @Override
    public boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
        Object key = entry.getKey();
        V value = map.get(key);
        return Objects.equals(value, entry.getValue()) && (value != null || map.containsKey(key));
    }

    @Override
    public boolean remove(Object obj) {
        if (!contains(obj)) {
            return false;
        }
        map.remove(((Map.Entry<?, ?>) obj).getKey());
        return true;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return map.entrySet().iterator();
    }
}
