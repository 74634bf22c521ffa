/*
 * Keeps one Bundle of String, Long and Double values in SharedPreferences under a single key,
 * stored as a JSON array with one object per entry, and keeps an in-memory copy in front of it.
 * saveBundle encodes the entries, writes or removes the preference and replaces the cache.
 * loadBundle reads and decodes the preference only while the cache is null, so after the first
 * save or load every read is served from memory. The preferences come from the c_2 given to the
 * constructor, and both methods report skipped entries through measurement.a.x().
 */
package app.measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protection.runtime.text.codec.internal.strings.StringDecoder;
import com.google.android.gms.common.internal.a_2;
import com.google.android.gms.measurement.internal.c_2;

public final class BundleStore {

    public final c_2 measurement;
    /**
     * The same preference key is used by save and load; it is fixed once in the constructor, so
     * both methods always address the same entry.
     */
    public final String storageKey;

    /**
     * loadBundle hands out this object itself, not a copy, whenever nothing usable was stored.
     */
    public final Bundle emptyBundle; // Empty bundle returned if storage is empty
    /**
     * Null means not yet loaded. saveBundle sets it to the caller's own Bundle object, so later
     * changes the caller makes to that object show up in loadBundle.
     */
    public Bundle cachedBundle;      // In-memory copy of the stored bundle

    public BundleStore(c_2 store) {
        measurement = store;

        // The preference key comes from StringDecoder.StringDecryptor at construction time and
        // goes through a_2.e before it is kept.
        String name = StringDecoder.StringDecryptor("ScKit-a211df6156edb8b49e6fe563f5955981361112ed7376f5b2b1c4a12f4d2a502a",
        "ScKit-e0edd014c023b935");

        a_2.e(name);
        storageKey = name;

        emptyBundle = new Bundle();
    }

    /**
     * Write the contents of the bundle to app preferences as a JSON array. Only String, Long and
     * Double values are stored; other types are logged and skipped.
     */
    public final void saveBundle(Bundle bundle) {
        // A null argument is treated as an empty bundle. That removes the stored entry and caches
        // an empty Bundle rather than leaving the cache null.
        if (bundle == null) {
            bundle = new Bundle();
        }

        // All edits go through one editor and are committed together by the apply call at the end.
        SharedPreferences.Editor edit = measurement.n().edit();

        // An empty bundle removes the stored entry
        if (bundle.size() == 0) {
            // Only a zero-size bundle removes the key. A non-empty bundle whose entries are all
            // skipped still stores an empty JSON array, which loadBundle later reads back as a new
            // empty Bundle.
            edit.remove(storageKey);
        } else {
            // Convert bundle to JSON array
            JSONArray bundleArray = new JSONArray();
            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                if (obj == null) continue; // Skip null values

                // Convert KV-pair into an individual JSON object
                try {
                    // Each entry becomes one object holding the key, the value's toString text and
                    // a type tag; loadBundle later parses that text with the parser the tag
                    // selects.
                    JSONObject json = new JSONObject();

                    json.put(StringDecoder.StringDecryptor("ScKit-9c103ced69d1979b06352b09a8629024",
                    "ScKit-89acdb0e2ba422c6"), key);

                    json.put(StringDecoder.StringDecryptor("ScKit-47322d9e6351df80edbee26463e2f3ea",
                    "ScKit-89acdb0e2ba422c6"), obj.toString());

                    // For {n=5L, s="x", f=true}, n gets the Long tag with text "5" and s gets the
                    // String tag, while f is a Boolean and falls through to the else branch. An
                    // Integer is not a Long, so an int put into the bundle is skipped as well.
                    if (obj instanceof String) json.put(StringDecoder.StringDecryptor("ScKit-0895f5d00e6cc67a2e2710694a1bc046",
                    "ScKit-89acdb0e2ba422c6"), StringDecoder.StringDecryptor("ScKit-a20a57e0f3087d8108ffed99e0b3caa2",
                    "ScKit-89acdb0e2ba422c6"));
                    else if (obj instanceof Long) json.put(StringDecoder.StringDecryptor("ScKit-0895f5d00e6cc67a2e2710694a1bc046",
                    "ScKit-89acdb0e2ba422c6"), StringDecoder.StringDecryptor("ScKit-2a3affb5296e9f5d7ad6d233143be47d",
                    "ScKit-89acdb0e2ba422c6"));
                    else if (obj instanceof Double)
                        json.put(StringDecoder.StringDecryptor("ScKit-0895f5d00e6cc67a2e2710694a1bc046",
                    "ScKit-89acdb0e2ba422c6"), StringDecoder.StringDecryptor("ScKit-39923388375725e1392100d0adf68f05",
                    "ScKit-89acdb0e2ba422c6"));
                    else {
                        measurement.a.x().f.b(StringDecoder.StringDecryptor("ScKit-c2d162e8c31021bdc0754ff3282d4a573903cafa171ba755cc687943799de8fa3e85f485157cfb2310c36ada21e9d8397bcbd8f0bf598c739da163a7b02b8e5f",
                    "ScKit-89acdb0e2ba422c6"), obj.getClass());
                        // continue jumps past the put below, so the unsupported entry is left out
                        // of the array.
                        continue;
                    }

                    bundleArray.put(json);
                } catch (JSONException e) {
                    // A JSON failure drops only this entry, and the loop goes on with the
                    // remaining keys.
                    measurement.a.x().f.b(StringDecoder.StringDecryptor("ScKit-c2d162e8c31021bdc0754ff3282d4a573903cafa171ba755cc687943799de8fa3e85f485157cfb2310c36ada21e9d8396283e343c3d36d7682e212a689503df8",
                    "ScKit-89acdb0e2ba422c6"), e);
                }
            }

            // Store the JSON string under the storage key
            edit.putString(storageKey, bundleArray.toString());
        }

        // Trigger non-blocking write to disk
        edit.apply();

        // Cache the bundle that was passed in, even if some entries were skipped
        cachedBundle = bundle;
    }

    /**
     * Return the cached bundle, loading it from preferences on first use; never null.
     */
    public final Bundle loadBundle() {
        // Storage is read only while the cache is null. Once the cache is set, even to emptyBundle
        // after a failed parse, later calls return the cached object and never reread the
        // preference.
        if (cachedBundle == null) {
            String array = measurement.n().getString(storageKey, null);

            if (array != null) {
                try {
                    final Bundle bundle = new Bundle();
                    // A malformed top-level string throws here and lands in the outer catch, which
                    // leaves the cache null so the fallback below applies.
                    JSONArray json = new JSONArray(array);

                    // Build bundle from JSON array; broken entries are logged and skipped
                    for (int i = 0; i < json.length(); i++) {
                        try {
                            JSONObject kv = json.getJSONObject(i);

                            // Retrieve individual params from JSON string
                            String k = kv.getString(StringDecoder.StringDecryptor("ScKit-6e08ce96b02630faf89c2673640ce79a",
                            "ScKit-e0edd014c023b935"));
                            // This type tag decides which of the three put calls runs.
                            String c = kv.getString(StringDecoder.StringDecryptor("ScKit-dbf4a75b4ffc5b04b1fdbcf53d517459",
                            "ScKit-e0edd014c023b935"));

                            // Unknown types are logged and skipped
                            if (c.equals(StringDecoder.StringDecryptor("ScKit-76fd2f0c8b5da9c9c53bd2d95664a71b",
                    "ScKit-e0edd014c023b935"))) {
                                // The checks run in the order Double, Long, String. The value is
                                // always read as text and then parsed, so "2.5" under the Long tag
                                // makes Long.parseLong throw NumberFormatException, and the inner
                                // catch skips that entry.
                                bundle.putDouble(k, Double.parseDouble(kv.getString(StringDecoder.StringDecryptor("ScKit-ef8574d77e" + "5a7d7126c7a0b" +
                                        "b263cdae9",
                    "ScKit-e0edd014c023b935"))));
                            } else if (c.equals(StringDecoder.StringDecryptor("ScKit-554d1f2cbc64dc836ff76d8516cdef6c",
                    "ScKit-e0edd014c023b935"))) {
                                bundle.putLong(k, Long.parseLong(kv.getString(StringDecoder.StringDecryptor("ScKit-ef8574d77e" + "5a7d7126c7a0b" +
                                "b263cdae9",
                    "ScKit-e0edd014c023b935"))));
                            } else if (c.equals(StringDecoder.StringDecryptor("ScKit-b339e2cedbd4981d7545f0ff8a317fd9",
                    "ScKit-e0edd014c023b935"))) {
                                bundle.putString(k, kv.getString(StringDecoder.StringDecryptor("ScKit-ef8574d77e" + "5a7d7126c7a0b" +
                                "b263cdae9",
                    "ScKit-e0edd014c023b935")));
                            } else {
                                // An unrecognised tag is logged together with the tag text, the
                                // entry is left out, and the loop continues.
                                measurement.a.x().f.b(StringDecoder.StringDecryptor("ScKit-ef973360650849b3663a2b54db2e2a13afd5dbc39661272d0b8fccc22a0f9b3a44d632a5df710cfb3f1ef0c31f18ed5d",
                    "ScKit-e0edd014c023b935"), c);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            measurement.a.x().f.a(StringDecoder.StringDecryptor("ScKit-10d73ff9f49777f74b1d68a75141e306daaaec6cdf2d652a43acb5d9b3f7efdeebb88a0ed71118f5aaaa162b734931964551035a4d4f17f476526ff2bab42f86",
                    "ScKit-e0edd014c023b935"));
                        }
                    }

                    // Cache the loaded bundle
                    cachedBundle = bundle;
                } catch (JSONException e) {
                    measurement.a.x().f.a(StringDecoder.StringDecryptor("ScKit-f1c33d8fd54575349f282ff87020c9989fa871da317407a0fcdb9a1523ab765aab6b691e9cffa9b3fbf53e436bee3190b6f85ddaa7fd302f75ca6779ef9cfd98718513944b78673ba7f946b48860a4e3",
                    "ScKit-e0edd014c023b935"));
                }
            }
            // Fall back to the shared empty bundle
            if (cachedBundle == null) {
                // This runs when the preference is absent or its top-level JSON fails to parse.
                // The shared emptyBundle is cached, so this instance does not look at storage
                // again unless saveBundle replaces the cache.
                cachedBundle = emptyBundle;
            }
        }

        // The cache object itself is returned, so a caller that modifies it changes what later
        // loadBundle calls return.
        return cachedBundle;
    }
}
