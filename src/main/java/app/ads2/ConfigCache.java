/*
 * Builds an in-memory lookup of JSON config objects, grouped first by a group name and then by a
 * key, from the defaults object held by the shared PreferenceStore. loadConfigs runs under the
 * instance lock, sets ready, copies two top-level objects into consentConfig and settings, and
 * fills cache from an array of entries. The outer and inner maps are ConcurrentHashMaps, so reads
 * of cache need not take the instance lock.
 */
package app.ads2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringDecoder;
import app.ads.bridge.AppContext;
import app.task.PreferenceStore;

public final class ConfigCache {
    public final Executor executor;
    public final Map<String, Map<String, JSONObject>> cache = new ConcurrentHashMap<>();
    public boolean ready;
    public JSONObject consentConfig;
    public JSONObject settings;

    public ConfigCache(Executor executor) {
        this.executor = executor;
    }

    public final void loadConfigs() {
        synchronized (this) {
            // ready is set before any check, so it is true even when there are no defaults or the
            // root is null and nothing at all is loaded.
            this.ready = true;
            RemoteConfig2 defaults = ((PreferenceStore) AppContext.instance.preferences.get()).getDefaults();
            if (defaults != null) {
                JSONObject root = defaults.root;
                if (root == null) {
                    return;
                }
                // When the consentConfigEnabled flag is off, consentConfig is set to null,
                // replacing any value from an earlier load.
                this.consentConfig = ConfigRegistry.instance.flags.get(FeatureConfig.consentConfigEnabled).booleanValue()
                        ? root.optJSONObject(StringDecoder.StringDecryptor("ScKit-6f576655cef98ea9f3d360169e389c60", "ScKit-afef7516397dd10c"))
                        : null;
                this.settings = root.optJSONObject(StringDecoder.StringDecryptor("ScKit-d698eba57244ab3f69afa462801b31789c619e39752645f5a5b43c72dc2f5f1b", "ScKit-afef7516397dd10c"));
                JSONArray entries = root.optJSONArray(StringDecoder.StringDecryptor("ScKit-ff187bfc8d447cd813e648e397f4a18308714c1466a6cce2035a7e90ef8593f5", "ScKit-afef7516397dd10c"));
                // A missing or non-array entries field leaves cache as it was; consentConfig and
                // settings have still been updated above.
                if (entries != null) {
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject entry = entries.optJSONObject(i);
                        if (entry != null) {
                            String key = entry.optString(StringDecoder.StringDecryptor("ScKit-7069f9c829ba52ccec6c5146e2e068d9", "ScKit-afef7516397dd10c"));
                            String group = entry.optString(StringDecoder.StringDecryptor("ScKit-bd12f46bf7b4d1ab8bda76af8d1bc333", "ScKit-0524248d9ad5f00d"));
                            JSONObject value = entry.optJSONObject(StringDecoder.StringDecryptor("ScKit-a7cded15d9f3a287c05bac52ab1753b3", "ScKit-0524248d9ad5f00d"));
                            // An entry is skipped when optJSONObject returns null for its value
                            // field, meaning the field is missing or is not a JSON object.
                            if (!(key == null || value == null || group == null)) {
                                Map<String, JSONObject> map;
                                // A group map is created on first use. A later entry with the same
                                // group and key overwrites the earlier value, so the last one in
                                // the array wins: two entries for group g and key k leave only the
                                // second value.
                                if (this.cache.containsKey(group)) {
                                    map = this.cache.get(group);
                                } else {
                                    map = new ConcurrentHashMap<>();
                                    this.cache.put(group, map);
                                }
                                map.put(key, value);
                            }
                        }
                    }
                    return;
                }
                return;
            }
        }
    }
}
