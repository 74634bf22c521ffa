/*
 * Reads and writes an integer flag in JSON, shared preferences and a Bundle, and each source falls
 * back to the flag's default value.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

import strings.StringDecoder;

public final class IntPreference extends Flag<Integer> {
    public IntPreference(String str, Integer num) {
        super(1, str, num);
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Integer num) {
        editor.putInt(this.flagName, num);
    }

    @Override
    public final Integer fromJson(JSONObject jSONObject) {
        // optInt returns the default when the key is missing or its value is not numeric.
        return Integer.valueOf(jSONObject.optInt(this.flagName, ((Integer) this.defaultValue).intValue()));
    }

    @Override
    public final Integer fromPrefs(SharedPreferences sharedPreferences) {
        return Integer.valueOf(sharedPreferences.getInt(this.flagName, ((Integer) this.defaultValue).intValue()));
    }

    @Override
    public final Integer fromBundle(Bundle bundle) {
        Integer num;
        String str = this.flagName;
        int length = str.length();
        String str2 = StringDecoder.StringDecryptor("ScKit-54e5f2aae7906662380dff27623ec200fe887d9232026b619c4b1b960f230623982ad884061f1abf1aba2a133ffff685", "ScKit-c204e30652625f02");
        // Bundle keys put a fixed prefix before the flag name, unlike the JSON and preference
        // keys. Both branches of the ternary yield the same text, so an empty name looks up the
        // bare prefix.
        if (bundle.containsKey(length != 0 ? str2.concat(str) : new String(str2))) {
            String str3 = this.flagName;
            num = Integer.valueOf(bundle.getInt(str3.length() != 0 ? str2.concat(str3) : new String(str2)));
        } else {
            num = (Integer) this.defaultValue;
        }
        return num;
    }
}
