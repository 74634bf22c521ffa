package app.di;

import java.util.HashMap;

/** Outlined sequence: a new map holding two key-value pairs (three names, one sequence). */
public class MapFactory2 {
    public static HashMap<String, String> create(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static HashMap<String, String> createMap(String key1, String value1, String key2, String value2) {
        return create(key1, value1, key2, value2);
    }

    public static HashMap<String, String> mapOf(String key1, String value1, String key2, String value2) {
        return create(key1, value1, key2, value2);
    }
}
