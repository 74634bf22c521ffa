/*
 * Describes a typed configuration flag with an id, a name and a default value, and registers every
 * instance in a shared registry list as soon as it is built. Subclasses define how to read the
 * value from SharedPreferences, a Bundle or JSON and how to write it back to preferences. Static
 * factories pick the subclass to use for each value type.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

import protection.runtime.support.text.crypto.strings.StringDecoder;

public abstract class Flag<T> {
    public final int flagId;
    public final String flagName;
    public final T defaultValue;

    public Flag(int id, String name, T value) {
        this.flagId = id;
        this.flagName = name;
        this.defaultValue = value;
        // Registration happens in the base constructor, so each subclass instance is added before
        // its own constructor body runs.
        ConfigRegistry.registry.holder.flags.add(this);
    }

    public static Flag<Boolean> booleanFlag(int id, String name, Boolean value) {
        return new BooleanFlag(id, name, value);
    }

    public static Flag<Integer> intFlag(int id, String name, int value) {
        return new IntPreference(name, value);
    }

    public static Flag<Long> longFlag(int id, String name, long value) {
        return new LongPreference(name, value);
    }

    public static Flag<Float> floatFlag(int id, String name, float value) {
        return new FloatPreference(name, value);
    }

    public static Flag<String> stringFlag(int id, String name, String value) {
        return new StringFlag(name, value);
    }

    public static Flag nullFlag(int id) {
        StringFlag flag = new StringFlag(StringDecoder.decode("ScKit-2144a1b953e7a37764cee9564e455f09875663123f3b54f6e0d0efe99cf1eca5cebd50b6744f33eee91725d127a60504", "ScKit-5cc106b63f745397"), null);
        // The StringFlag constructor has already added this flag to flags; here it is also listed
        // in nullFlags.
        ConfigRegistry.registry.holder.nullFlags.add(flag);
        return flag;
    }

    public abstract T fromPrefs(SharedPreferences prefs);
    public abstract T fromBundle(Bundle bundle);
    public abstract void writeToPrefs(SharedPreferences.Editor editor, T value);
    public abstract T fromJson(JSONObject jsonObject);
}
