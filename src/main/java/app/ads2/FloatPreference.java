/*
 * Float-valued flag, constructed with type tag 1, that reads its value from a Bundle, a JSON
 * object or SharedPreferences. Each reader falls back to the constructor default, and writes go to
 * preferences under the plain flag name.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

import strings.StringDecoder;

public final class FloatPreference extends Flag {
    public FloatPreference(String name, Float defaultValue) {
        super(1, name, defaultValue);
    }

    @Override // app.ads2.Flag
    public final Object fromBundle(Bundle bundle) {
        String str = this.flagName;
        int length = str.length();
        String prefix = StringDecoder.StringDecryptor("ScKit-f81e6eb05f456aab150fd62c100a0f97353d841dbbbf812c8e0a0d7ef5f04963ff629c10970a6c657cb89d0de251274c",
                "ScKit-518922c0465bfda1");
        Float f;
        // The Bundle key is a fixed prefix followed by the flag name, or a copy of the prefix
        // alone when the name is empty; the same key is used for the lookup and the read.
        if (bundle.containsKey(length != 0 ? prefix.concat(str) : new String(prefix))) {
            String name = this.flagName;
            f = bundle.getFloat(name.length() != 0 ? prefix.concat(name) : new String(prefix));
        } else {
            f = (Float) this.defaultValue;
        }
        return f;
    }

    @Override // app.ads2.Flag
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        // The value must be a Float; any other type throws ClassCastException, and null fails when
        // it is unboxed.
        Float f = (Float) obj;
        editor.putFloat(this.flagName, f.floatValue());
    }

    @Override // app.ads2.Flag
    public final Object fromJson(JSONObject json) {
        // optDouble returns the default when the key is absent, and the result is narrowed to
        // float, so values beyond float range become infinity.
        return Float.valueOf((float) json.optDouble(this.flagName, ((Float) this.defaultValue).floatValue()));
    }

    @Override // app.ads2.Flag
    public final Object fromPrefs(SharedPreferences sharedPreferences) {
        String str = this.flagName;
        return Float.valueOf(sharedPreferences.getFloat(str, ((Float) this.defaultValue).floatValue()));
    }
}
