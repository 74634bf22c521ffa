/*
 * Defines a string-valued flag of type 1 that can be read from shared preferences, a JSON object
 * or a Bundle, falling back to its default in each case, and written back to preferences under its
 * name.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

import stringkit.runtime.core.text.decode.strings.StringDecoder;

/**
 * A {@link Flag} with a String value.
 */
public final class StringFlag extends Flag {

    public StringFlag(String name, String defaultValue) {
        super(1, name, defaultValue);
    }

    @Override
    public final Object fromPrefs(SharedPreferences preferences) {
        return preferences.getString(flagName, (String) defaultValue);
    }

    @Override
    public final Object fromJson(JSONObject json) {
        return json.optString(flagName, (String) defaultValue);
    }

    /**
     * The Bundle key is a decoded prefix followed by the flag name, or a copy of the prefix alone
     * when the name is empty. The containsKey check makes the default apply only when the key is
     * absent, so a key stored with a null value returns null.
     */
    @Override
    public final Object fromBundle(Bundle bundle) {
        String name = flagName;
        int length = name.length();
        String prefix = StringDecoder.StringDecryptor("ScKit-d94cefb9e5f28b52dd198b25248dee61f5398c1a835b8ca2b29d9b301ce19f129a55081ca40e0fde9b9ae55f87018427", "ScKit-03e416ae5a79410b");
        String value;
        if (bundle.containsKey(length != 0 ? prefix.concat(name) : new String(prefix))) {
            String currentName = flagName;
            value = bundle.getString(currentName.length() != 0 ? prefix.concat(currentName) : new String(prefix));
        } else {
            value = (String) defaultValue;
        }
        return value;
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
        String text = (String) value;
        editor.putString(flagName, text);
    }
}
