/*
 * Turns a remote JSON config string and its timestamp into public fields that callers read
 * directly. An empty string leaves every field at its default. Otherwise a status value must equal
 * 1 before anything else is read: version, a list of ad items split into excluded tags and per-tag
 * AdResponseParser entries, and a plain tag list. Two flags in ConfigRegistry.instance.flagStore
 * then decide whether extra tags and a boolean are read from one nested object. JSON errors are
 * logged and reported through CrashReporter.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.bridge.AppContext;
import strings.StringDecoder;

public final class RemoteConfig2 {

    /**
     * Kept exactly as passed, even when empty.
     */
    public String json;
    public long timestamp;
    /**
     * Stays null when the string is empty; once set, it is also read by the second parsing block.
     */
    public JSONObject root;
    /**
     * Becomes true only after the status check passes, and stays true even if later parsing in the
     * same block throws.
     */
    public boolean enabled = false;
    /** Whether ads are turned off by the remote config; false unless set. */
    public boolean disableAd;
    /**
     * Null unless the status check passed; optString yields an empty string when the key is
     * absent.
     */
    public String version;

    /**
     * Filled in array order from the tag list; elements are not checked for emptiness or
     * duplicates.
     */
    public final List<String> tags = new ArrayList<>();
    public final List<String> excludedTags = new ArrayList<>();
    /**
     * Keyed by item tag, so a later item with the same tag replaces an earlier one.
     */
    public final Map<String, AdResponseParser> entries = new HashMap<>();

    /**
     * Left empty unless the extra-tags flag is on and the nested object holds the array.
     */
    public final List<String> extraTags = new ArrayList<>();
    /**
     * Stays false unless the read flag is on and the nested object sets it.
     */
    public boolean flag = false;

    public RemoteConfig2(String json, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        // Returns before any JSON work, so root stays null and enabled stays false.
        if (TextUtils.isEmpty(json)) return;

        // Assigned only at the end of the first try; the catch always returns, so the second block
        // never sees it unset.
        boolean tagsEnabled;

        try {
            root = new JSONObject(json);
            int status = root.optInt(
                    StringDecoder.StringDecryptor(
                            "ScKit-000cdbdcf3ea6b8a878172ffd92f24cd",
                            "ScKit-4cd5b657f250c089"), -1);

            // Only a status of 1 marks the config as usable
            if (status != 1) {
                // Also covers a missing status key, which optInt turns into -1.
                enabled = false;
                Logger2.logWarn(
                        StringDecoder.StringDecryptor(
                                "ScKit-0b009de97fcde194a3394fec2fd075918cd966dab179b733c6f419c9ecf4f0bc8c46c6dbaa0d71695986b744429b61c7",
                                "ScKit-4cd5b657f250c089"));
                return;
            }

            enabled = true;
            version = root.optString(
                    StringDecoder.StringDecryptor(
                            "ScKit-d6335d8bc67898f628fed84bd15a3a9d",
                            "ScKit-4cd5b657f250c089"));

            JSONArray adsArray = root.optJSONArray(
                    StringDecoder.StringDecryptor(
                            "ScKit-7cbfb095fe6e823d067df392df0a89cba078d0f07e4bf2fc90f1ce0545cfe64c",
                            "ScKit-4cd5b657f250c089"));

            if (adsArray != null) {
                for (int i = 0; i < adsArray.length(); i++) {
                    // getJSONObject throws for a non-object element, which jumps to the catch and
                    // leaves the entries added so far in place.
                    JSONObject item = adsArray.getJSONObject(i);
                    String key;
                    String type = item.optString(
                            StringDecoder.StringDecryptor(
                                    "ScKit-6a5002e88dae2e6fbb7853063b5c876c",
                                    "ScKit-4cd5b657f250c089"));
                    String tag = item.optString(
                            StringDecoder.StringDecryptor(
                                    "ScKit-acbd693145e426bca0b62d94a029bf5f",
                                    "ScKit-784d132d24100d58"));

                    // Items lacking either a type or a tag are skipped without a log.
                    if (TextUtils.isEmpty(type) || TextUtils.isEmpty(tag)) {
                        continue;
                    }

                    // Items of this type contribute only their tag to excludedTags.
                    if (StringDecoder.StringDecryptor(
                            "ScKit-06e57f430eb9b5446a3169954a9ba7b0",
                            "ScKit-784d132d24100d58").equalsIgnoreCase(type)) {
                        excludedTags.add(tag);

                    } else if (
                            StringDecoder.StringDecryptor(
                                    "ScKit-d7d91f070473f8be581b98e692309d4e",
                                    "ScKit-784d132d24100d58").equalsIgnoreCase(type)
                                    || StringDecoder.StringDecryptor(
                                    "ScKit-d808f49f6d63088dd945be8877bbbab25c7df77a0b453163b895f8b85addf7a0",
                                    "ScKit-784d132d24100d58").equals(type)) {

                        key =
                                StringDecoder.StringDecryptor(
                                        "ScKit-6c6dd006bbe6064c5cfb9bcbce0b6df25114082d064dcf5b2bef3e70ab3f88a1",
                                        "ScKit-784d132d24100d58");

                        // The nested object under this key feeds the parser; items without it are
                        // dropped silently. Items of any other type are ignored.
                        JSONObject keyObj = item.optJSONObject(key);
                        if (keyObj != null) {
                            entries.put(tag, new AdResponseParser(keyObj));
                        }
                    }
                }
            }

            JSONArray tagsArray = root.optJSONArray(
                    StringDecoder.StringDecryptor(
                            "ScKit-ff99c562949b7cc64f7f30735f9824d6eae2dcabf5f1171cedaaf10da6f72db5",
                            "ScKit-784d132d24100d58"));
            if (tagsArray != null) {
                for (int i = 0; i < tagsArray.length(); i++) {
                    tags.add(tagsArray.optString(i));
                }
            }

            // Read only after the first block finished, so a parse failure never reaches the flag
            // store.
            tagsEnabled = ConfigRegistry.instance.flagStore.getValue(FeatureConfig.extraTagsEnabled);

        } catch (JSONException e) {
            Logger2.logError(
                    StringDecoder.StringDecryptor(
                            "ScKit-16862799fd05ea526e946333ea39161e302c17d7b2fec52b91ff9871f28b63c500be5ea6f198bb94e54b2d6443fa9c25fd5d360fdb4430423428b34520013f6a",
                            "ScKit-055113ffb2cedaf8"),
                    e);

            // The crash reporter is built from the app-wide initializer's context and config at
            // the moment of the failure.
            AdsInitializer2 initializer = AppContext.services.initializer;
            CrashReporter.installHandlers(initializer.appContext, initializer.config)
                    .report(
                            e,
                            StringDecoder.StringDecryptor(
                                    "ScKit-177ada75dfcc0a50873781bf7e4b1b879cdfb9c63f9327cd4733429b57413796c00451f7e2e8f40b6fad38958b259330",
                                    "ScKit-055113ffb2cedaf8"));
            // Stops the constructor, so extraTags and flag keep their defaults.
            return;
        }

        // One nested object is the source of both extraTags and flag.
        String tagsKey =
                StringDecoder.StringDecryptor(
                        "ScKit-a59f653dc8f023df7f0259cd7f35216e",
                        "ScKit-784d132d24100d58");

        try {
            if (tagsEnabled) {
                JSONObject tagsObj = root.optJSONObject(tagsKey);
                if (tagsObj != null) {
                    JSONArray tagsJson = tagsObj.optJSONArray(
                            StringDecoder.StringDecryptor(
                                    "ScKit-72d89d7329516a1b7c34e551006e2ec2",
                                    "ScKit-784d132d24100d58"));
                    if (tagsJson != null) {
                        for (int i = 0; i < tagsJson.length(); i++) {
                            // Elements are stored via toString, so a number 5 becomes "5".
                            extraTags.add(tagsJson.get(i).toString());
                        }
                    }
                }
            }

            if (ConfigRegistry.instance.flagStore
                    .getValue(FeatureConfig.flagReadEnabled)) {
                // Looked up again rather than shared with the block above, so it works when the
                // extra-tags flag is off.
                JSONObject keyObj = root.optJSONObject(tagsKey);
                if (keyObj != null) {
                    flag = keyObj.optBoolean(
                            StringDecoder.StringDecryptor(
                                    "ScKit-3e1c66cae3bbccbe32944d9bde069f746d42dafa77dbb593a2e938a8094bb806",
                                    "ScKit-055113ffb2cedaf8"),
                            false);
                }
            }

        } catch (JSONException e) {
            // Unlike the first handler, this one does not return; anything parsed before the error
            // is kept.
            Logger2.logError(
                    StringDecoder.StringDecryptor(
                            "ScKit-16862799fd05ea526e946333ea39161e302c17d7b2fec52b91ff9871f28b63c500be5ea6f198bb94e54b2d6443fa9c25fd5d360fdb4430423428b34520013f6a",
                            "ScKit-055113ffb2cedaf8"),
                    e);

            AdsInitializer2 initializer = AppContext.services.initializer;
            CrashReporter.installHandlers(initializer.appContext, initializer.config)
                    .report(
                            e,
                            StringDecoder.StringDecryptor(
                                    "ScKit-177ada75dfcc0a50873781bf7e4b1b879cdfb9c63f9327cd4733429b57413796c00451f7e2e8f40b6fad38958b259330",
                                    "ScKit-055113ffb2cedaf8"));
        }
    }
}
