package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * A {@link Flag} with a Boolean value; the id it is given decides where the store reads it from.
 */
public final class BooleanFlag extends Flag<Boolean> {

    public BooleanFlag(int id, String name, Boolean defaultValue) {
        super(id, name, defaultValue);
    }

    @Override
    public final Boolean fromPrefs(SharedPreferences prefs) {
        return prefs.getBoolean(flagName, defaultValue.booleanValue());
    }

    @Override
    public final Boolean fromJson(JSONObject json) {
        return json.optBoolean(flagName, defaultValue.booleanValue());
    }

    @Override
    public final Boolean fromBundle(Bundle bundle) {
        // Bundle keys are the flag name behind the same fixed prefix the other flag types use.
        String prefix = StringDecoder.StringDecryptor("ScKit-54e5f2aae7906662380dff27623ec200fe887d9232026b619c4b1b960f230623982ad884061f1abf1aba2a133ffff685", "ScKit-c204e30652625f02");
        String key = prefix.concat(flagName);
        return bundle.containsKey(key) ? bundle.getBoolean(key) : defaultValue;
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(flagName, value.booleanValue());
    }
}
