package lookup;

import org.json.JSONObject;

/** Resolves a key through a key table: the table of a group maps each key to the key it stands for. */
public final class KeyResolver {
    private KeyResolver() {
    }

    /** The key that key stands for in group's table, or null when there is no table or no entry. */
    public static String resolve(JSONObject table, String key, String group) {
        if (table == null || key == null || group == null) {
            return null;
        }
        JSONObject groupTable = table.optJSONObject(group);
        if (groupTable == null) {
            return null;
        }
        return groupTable.optString(key, null);
    }
}
