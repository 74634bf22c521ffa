package app.di;

import java.util.HashMap;

/** A map of two entries; all three names make the same map. */
public class MapFactory2 {
    public static HashMap<String, String> create(String k1, String v1, String k2, String v2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    public static HashMap<String, String> createMap(String k1, String v1, String k2, String v2) {
        return create(k1, v1, k2, v2);
    }

    public static HashMap<String, String> mapOf(String k1, String v1, String k2, String v2) {
        return create(k1, v1, k2, v2);
    }
}
