/*
 * Builds in-memory maps of events and triggers from the JSON root of the settings store's
 * defaults, plus an index of event entries by trigger and then by key. reset clears events and
 * triggers and reloads both. loadEvents walks the event array, turns each nested section into
 * EventEntry lists through parseEvents and files them with storeEvents. parseEvents registers each
 * named key in events before creating an entry, so loading events also fills the events map. The
 * nested calls take the instance lock again, and Java monitors are reentrant, so they proceed
 * within the outer lock.
 */
package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.task.PreferenceStore;
import app.task.SafeLogger;
import app.ads.bridge.AppContext;
import strings.StringDecoder;

/**
 * Thread-safe in-memory registry of events and triggers derived from the server
 * config blob.  All methods that touch the maps synchronize on this instance.
 */
public final class EventConfigStore {

    /** Executor supplied at construction. */
    public final Executor executor;
    /** Sub-object read from the config while loading events. */
    public JSONObject     config;

    // key -> EventEntry
    public final Map<String, EventEntry>                    events       = new HashMap<>();
    // key -> TriggerEntry
    public final Map<String, TriggerEntry>                 triggers     = new HashMap<>();
    // trigger -> (key -> List<EventEntry>)
    public final Map<String, Map<String, List<EventEntry>>> eventsByKey  = new HashMap<>();

    public EventConfigStore(Executor executor) {
        this.executor = executor;
    }

    /** Convert a flat JSON object to a Bundle of string key-value extras. */
    public static final Bundle toBundle(JSONObject json) {
        // optString turns numbers and booleans into text, so {"a":1,"b":true} yields "1" and
        // "true". A null input gives an empty Bundle, never null.
        Bundle bundle = new Bundle();
        if (json == null) return bundle;
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            String key = it.next();
            String val = json.optString(key, "");
            bundle.putString(key, val);
        }
        return bundle;
    }

    /** Takes the value the settings stub sends; the store keeps nothing of it. */
    public final void update(String value) {
    }

    /** Register an empty entry for {@code key} if not already present. */
    public final void registerEvent(String key) {
        synchronized (this) {
            // Null or empty keys are ignored. An existing entry is never replaced, so repeated
            // registration keeps the first EventEntry.
            if (TextUtils.isEmpty(key) || events.containsKey(key)) return;
            // The placeholder carries an empty trigger and empty extras.
            events.put(key, new EventEntry(key, "", new Bundle()));
        }
    }

    /** Clear and reload all triggers and events from the current config blob. */
    public final void reset() {
        synchronized (this) {
            triggers.clear();
            // eventsByKey is not cleared here, so each reload appends through storeEvents to the
            // lists already stored.
            events.clear();
            loadEvents();
            loadTriggers();
        }
    }

    /** Parse the trigger entries of the config, when enabled. */
    public final void loadTriggers() {
        synchronized (this) {
            // Loading continues only when featureFour is false and flagSetting106 is true;
            // otherwise the triggers map stays as it was, which is empty right after reset.
            if ((Boolean) FeatureFlags.featureFour.get()
                    || !(ConfigRegistry.instance.store.get
                            (FeatureConfig.flagSetting106)).booleanValue()) return;
            PreferenceStore settings = (PreferenceStore) AppContext.container.settings.get();
            JSONObject p = settings.getDefaults().root;
            if (p == null) return;
            try {
                // getJSONArray throws when the key is missing, which ends loading through the
                // catch. Triggers added before a malformed element remain in the map.
                JSONArray array = p.getJSONArray(StringDecoder.StringDecryptor("ScKit-e394cc52fede8d90dcec521c1e38bb22", "ScKit-6c0b078d5a909ae4"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject t = array.getJSONObject(i);
                    JSONObject extras = t.optJSONObject(StringDecoder.StringDecryptor("ScKit-77c1ede46167324342bae1176ab828c7", "ScKit-6c0b078d5a909ae4"));
                    Bundle b = toBundle(extras);
                    String key = t.optString(StringDecoder.StringDecryptor("ScKit-1faa53e6b3976da9f9b14fbc8205052823b447196e316007e30b0ee5973d642e", "ScKit-460f9c33e77f399b"));
                    boolean primaryFlag = t.optBoolean(StringDecoder.StringDecryptor("ScKit-1cc1e989c30324f41bf5cd894dc6e81a", "ScKit-460f9c33e77f399b"), false);
                    boolean secondaryFlag = t.optBoolean(StringDecoder.StringDecryptor("ScKit-85c609bb64796caf1fc04654dde50b7c", "ScKit-460f9c33e77f399b"), false);
                    if (!TextUtils.isEmpty(key)) {
                        // The constructor receives secondaryFlag before primaryFlag. A later
                        // element with the same key replaces an earlier one.
                        triggers.put(key, new TriggerEntry(key, secondaryFlag, primaryFlag, b));
                    }
                }

            } catch (JSONException e) {
                SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-890bc62a6bb04447846ff91536ecec217a066e1d08f071d9a0de63de016116b1", "ScKit-460f9c33e77f399b"), e);
            }
        }
    }

    /** Parse the event entries of the config and store them per trigger and key. */
    public final void loadEvents() {
        synchronized (this) {
            PreferenceStore settings = (PreferenceStore) AppContext.container.settings.get();
            JSONObject p = settings.getDefaults().root;
            if (p == null) return;

            try {
                // optJSONArray returns null for a missing array, so an absent event list just
                // loads nothing. A non-object element still throws from getJSONObject, and the
                // events stored before it are kept.
                JSONArray events = p.optJSONArray(StringDecoder.StringDecryptor("ScKit-cc01f7ff84f613db314f68d242cadb269450ce56c8a9df59324e357fcd07dc15", "ScKit-460f9c33e77f399b"));
                config = p.optJSONObject(StringDecoder.StringDecryptor("ScKit-77b90f81351a6bf476fcaaa289826b765875e0c65a25603c15b26228880b08af", "ScKit-460f9c33e77f399b"));

                if (events != null) {
                    for (int i = 0; i < events.length(); i++) {
                        JSONObject e = events.getJSONObject(i);
                        // Both values default to "", and storeEvents discards the list when either
                        // is empty, although parseEvents has already registered the named keys by
                        // then.
                        String key = e.optString(StringDecoder.StringDecryptor("ScKit-90977792947a463b1936db65deeb8da4", "ScKit-460f9c33e77f399b"), "");
                        String trigger = e.optString(StringDecoder.StringDecryptor("ScKit-e664adbfa1fc45d92c353a1b27813fcd", "ScKit-460f9c33e77f399b"), "");

                        List<EventEntry> triggerEntries = new ArrayList<>();

                        JSONObject section = e.optJSONObject(StringDecoder.StringDecryptor("ScKit-dbad6df8da188f71140dde9b5fe02c8a5875e0c65a25603c15b26228880b08af", "ScKit-460f9c33e77f399b"));
                        if (section != null) {

                            JSONArray array = section.optJSONArray(StringDecoder.StringDecryptor("ScKit-b228bca87353e62ded71335463448739", "ScKit-460f9c33e77f399b"));
                            if (array != null) {
                                for (int j = 0; j < array.length(); j++) {
                                    // One event section may hold several items, each naming
                                    // several keys, and all their entries are concatenated into a
                                    // single list for this event.
                                    triggerEntries.addAll(parseEvents(array.getJSONObject(j), trigger));
                                }
                            }
                        }

                        storeEvents(trigger, key, triggerEntries);
                    }
                }


            } catch (JSONException e) {
                SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-890bc62a6bb04447846ff91536ecec217a066e1d08f071d9a0de63de016116b1", "ScKit-460f9c33e77f399b"), e);
            }
        }
    }

    public final List<EventEntry> parseEvents(JSONObject t, String trigger) {
        synchronized (this) {
            List<EventEntry> entries = new ArrayList<>();
            if (t != null) {

                JSONObject extras = t.optJSONObject(StringDecoder.StringDecryptor("ScKit-536b85261e61d6ac983ee706b9801bd2", "ScKit-460f9c33e77f399b"));
                Bundle b = toBundle(extras);

                JSONArray jsonArray = t.optJSONArray(StringDecoder.StringDecryptor("ScKit-88479b48473744b6cb94bd405651685f", "ScKit-460f9c33e77f399b"));
                // Without a key array the extras are dropped and an empty list is returned.
                if (jsonArray == null) return entries;

                List<String> keys = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String key = jsonArray.optString(i, "");
                    if (!TextUtils.isEmpty(key)) keys.add(key);
                }

                // Keys ["a","","b"] yield entries for a and b only. registerEvent guarantees an
                // entry exists for each non-empty key, so the get check passes for each of them,
                // and all entries share the same Bundle b.
                for (String key : keys) {
                    registerEvent(key);

                    if (events.get(key) != null) {
                        entries.add(new EventEntry(key, trigger, b));
                    }
                }
            }

            return entries;
        }
    }

    /** Append {@code entries} to the list on {@code key} under {@code trigger}. */
    public final void storeEvents(String trigger, String key, List<EventEntry> entries) {
        synchronized (this) {
            if (TextUtils.isEmpty(trigger)) return;
            if (TextUtils.isEmpty(key)) return;

            Map<String, List<EventEntry>> map;
            map = eventsByKey.get(trigger);
            // The map is put back on every call; this changes nothing for an existing map and is
            // what stores a new one.
            if (map == null) map = new HashMap<>();

            eventsByKey.put(trigger, map);

            List<EventEntry> cur = map.get(key);
            if (cur == null) cur = new ArrayList<>();
            // Entries are appended, so storing two entries for trigger t and key k twice leaves
            // four in the list.
            cur.addAll(entries);

            map.put(key, cur);
        }
    }
}
