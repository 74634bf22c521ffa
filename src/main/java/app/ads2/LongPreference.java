/*
 * A Long-valued Flag that reads its value from a Bundle, JSON or SharedPreferences and writes it
 * through a preferences editor. It falls back to the default given at construction when the key is
 * missing.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

import strings.StringDecoder;

public final class LongPreference extends Flag {

    public LongPreference(String str, Long lon) {
        // Type tag 1 is passed to Flag together with the name and the default value.
        super(1, str, lon);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        String name = this.flagName;
        int length = name.length();
        String prefix = StringDecoder.StringDecryptor("ScKit-8db330f9483a387cade8596810db3dc7e392b1f739f1e60ee156892e628804ae4e787de1ab523666e6ad0644d2509c2d", "ScKit-f9d350b326abc62c");
        Long l2;
        // Bundle keys are the flag name behind a fixed prefix.
        if (bundle.containsKey(length != 0 ? prefix.concat(name) : new String(prefix))) {
            String name2 = this.flagName;
            // The prefixed key is built again here. When the name is empty, the key is a copy of
            // the prefix alone.
            l2 = bundle.getLong(name2.length() != 0 ? prefix.concat(name2) : new String(prefix));
        } else {
            l2 = (Long) this.defaultValue;
        }
        return l2;
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        Long l = (Long) obj;
        // Preferences use the bare flag name, unlike the prefixed Bundle key. A null value throws
        // when it is unboxed.
        editor.putLong(this.flagName, l.longValue());
    }

    @Override
    public final Object fromJson(JSONObject jSONObject) {
        return Long.valueOf(jSONObject.optLong(this.flagName, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final Object fromPrefs(SharedPreferences sharedPreferences) {
        return Long.valueOf(sharedPreferences.getLong(this.flagName, ((Long) this.defaultValue).longValue()));
    }
}
