/*
 * Holds five configuration values (a name, an expiry number and three strings) and converts them
 * to and from an integer-keyed map through SerializableMap. Both constructors start every string
 * field at a shared default string from StringDecoder and expiresAt at -1.
 */
package app.ads2;

import java.util.HashMap;

import strings.StringDecoder;

public final class ConfigData extends SerializableMap<Integer, Object> {
    public String name;
    public long expiresAt;
    public String region;
    public String locale;
    public String tag;

    // Keys 0 to 4 stand for the fields in declaration order.
    @Override
    public final HashMap<Integer, Object> getMap() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, name);
        map.put(1, expiresAt);
        map.put(2, region);
        map.put(3, locale);
        map.put(4, tag);

        return map;
    }

    public ConfigData(String data) {
        String defaultString = StringDecoder.StringDecryptor("ScKit-ef3c2247de7d59d3c61707256e96ff92", "ScKit-40d66e6016e16472");
        name = defaultString;
        expiresAt = -1;
        region = defaultString;
        locale = defaultString;
        tag = defaultString;
        // A null result leaves all defaults. Otherwise each missing key keeps its default, and a
        // present value must match its field's type, a Long for key 1, or the cast throws
        // ClassCastException.
        HashMap<Integer, Object> map = SerializableMap.deserialize(data);
        if (map != null) {
            name = map.get(0) == null ? defaultString : (String) map.get(0);
            expiresAt = map.get(1) == null ? -1 : (long) map.get(1);
            region = map.get(2) == null ? defaultString : (String) map.get(2);
            locale = map.get(3) == null ? defaultString : (String) map.get(3);
            tag = map.get(4) == null ? defaultString : (String) map.get(4);
        }
    }

    public ConfigData() {
        String defaultString = StringDecoder.StringDecryptor("ScKit-ef3c2247de7d59d3c61707256e96ff92", "ScKit-40d66e6016e16472");
        name = defaultString;
        expiresAt = -1;
        region = defaultString;
        locale = defaultString;
        tag = defaultString;
    }
}
