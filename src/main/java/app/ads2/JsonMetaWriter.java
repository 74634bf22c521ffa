/*
 * Writes one fixed integer into a nested JSON object found under a fixed key of the root
 * JSONObject passed in. If that key is missing or is not an object, the JSONException is swallowed
 * and the root is left unchanged.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class JsonMetaWriter implements BundleFiller {
    public static final BundleFiller INSTANCE = new JsonMetaWriter();

    @Override
    public final void fill(Object obj) {
        JSONObject innerJson;
        JSONObject rootJson = (JSONObject) obj;
        try {
            innerJson = rootJson.getJSONObject(StringDecoder.StringDecryptor("ScKit-515510e0435c60b47c6ddfa0c31b15bb", "ScKit-4f6df3a1d69c7b5e"));
            // The nested object is the same object held inside the root, so this changes the root
            // in place.
            innerJson.put(StringDecoder.StringDecryptor("ScKit-6b9eaa5342dbd49f4b6f3b0b5c7d551def8be69293a90b106e64a985ae164472", "ScKit-743747430aeabdc8"), 12451000);
        } catch (JSONException ignored) {
        }
    }
}
