package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads2.DatabaseOwnerRef;
import app.util2.CompletionCallback;
import app.util2.RequestCallback;
import app.util2.ResponseCallback;

import protection.kit.runtime.security.crypto.strings.StringDecoder;

/**
 * The mode only chooses which DatabaseOwnerRef constructor createTask submits to the scheduler.
 */
public final class PreferenceBundleLoader implements SignalSource<SettingsBundle>
{
    public final int mode;
    public final Context context;
    public final Scheduler taskFactory;
    
    /**
     * Every branch stores the same two fields, so mode has no effect here beyond being recorded.
     */
    public PreferenceBundleLoader(final Context context, final Scheduler taskFactory, final int mode) {
        this.mode = mode;
        if (mode != 3) {
            this.context = context;
            this.taskFactory = taskFactory;
            return;
        }
        this.context = context;
        this.taskFactory = taskFactory;
    }
    
    /**
     * Builds a Bundle from JSON entries. Each entry gives a bundle key, a preference location and
     * a type code. Entries that cannot be resolved are skipped, so an empty array gives an empty
     * Bundle.
     */
    public static Bundle readPreferences(final Context context, final JSONArray jsonArray) {
        final Bundle bundle = new Bundle();
        for (int i = 0; i < jsonArray.length(); ++i) {
            // Every element must be a JSON object, because optJSONObject returns null otherwise
            // and the next call dereferences it.
            final JSONObject optJSONObject = jsonArray.optJSONObject(i);
            final String optString = optJSONObject.optString(StringDecoder.StringDecryptor("ScKit-ae5c72a1a95014ae7b1a82e8f8f2da54", "ScKit-2e047da8fb428e11"));
            final String optString2 = optJSONObject.optString(StringDecoder.StringDecryptor("ScKit-4b4a32d0cd265086373b27eb550a8fa1", "ScKit-2e047da8fb428e11"));
            // Type codes map as 0 to 1, 1 to 2 and 2 to 3. Any other code, including a missing one
            // (-1), maps to 0, which skips the entry.
            final int optInt = optJSONObject.optInt(StringDecoder.StringDecryptor("ScKit-d81c14f96d22bbe668a5b8e0bf7f6630", "ScKit-2e047da8fb428e11"), -1);
            int n;
            if (optInt != 0) {
                if (optInt != 1) {
                    if (optInt != 2) {
                        n = 0;
                    }
                    else {
                        n = 3;
                    }
                }
                else {
                    n = 2;
                }
            }
            else {
                n = 1;
            }
            if (!TextUtils.isEmpty(optString)) {
                if (!TextUtils.isEmpty(optString2)) {
                    if (n != 0) {
                        // One part means a key in the default shared preferences. Two parts mean a
                        // preferences file name and then a key. Zero or more than two parts give
                        // no value.
                        final String[] split = optString2.split(StringDecoder.StringDecryptor("ScKit-ee648fd71b6076ce46430d107c9bd771", "ScKit-6cdcec5b6ce952dc"));
                        Object value;
                        if (split.length <= 2 && split.length != 0) {
                            final SharedPreferences preferences;
                            final String key;
                            if (split.length == 1) {
                                preferences = PreferenceManager.getDefaultSharedPreferences(context);
                                key = split[0];
                            }
                            else {
                                // Mode 0 is Context.MODE_PRIVATE.
                                preferences = context.getSharedPreferences(split[0], 0);
                                key = split[1];
                            }
                            // getAll returns the stored object with no type conversion. A missing
                            // key gives null and adds nothing.
                            value = preferences.getAll().get(key);
                        }
                        else {
                            value = null;
                        }
                        if (value != null) {
                            // JSON code 0 accepts only a String, code 1 only an Integer, Long or
                            // Float, and code 2 only a Boolean. A mismatch, such as code 2 with a
                            // stored string "true", is dropped silently.
                            switch (n - 1) {
                                case 1: {
                                    if (value instanceof Integer) {
                                        bundle.putInt(optString, (Integer)value);
                                        break;
                                    }
                                    if (value instanceof Long) {
                                        bundle.putLong(optString, (Long)value);
                                        break;
                                    }
                                    if (value instanceof Float) {
                                        bundle.putFloat(optString, (Float)value);
                                        break;
                                    }
                                    break;
                                }
                                case 0: {
                                    if (value instanceof String) {
                                        bundle.putString(optString, (String)value);
                                        break;
                                    }
                                    break;
                                }
                                case 2: {
                                    if (value instanceof Boolean) {
                                        bundle.putBoolean(optString, (Boolean)value);
                                        break;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return bundle;
    }
    
    @Override
    public final ListenableFuture<SettingsBundle> asFuture() {
        // Modes 0 to 3 select specific constructor overloads, and any other mode uses the
        // three-argument one.
        switch (this.mode) {
            case 0: {
                return this.taskFactory.submit(new DatabaseOwnerRef(this));
            }
            case 1: {
                return this.taskFactory.submit(new DatabaseOwnerRef(this, (RequestCallback)null));
            }
            case 2: {
                final Scheduler taskFactory = this.taskFactory;
                final DatabaseOwnerRef ref = new DatabaseOwnerRef(this, (ResponseCallback)null);
                return taskFactory.submit(ref);
            }
            case 3: {
                final Scheduler taskFactory2 = this.taskFactory;
                final DatabaseOwnerRef ref2 = new DatabaseOwnerRef(this, (CompletionCallback)null);
                return taskFactory2.submit(ref2);
            }
            default: {
                final DatabaseOwnerRef ref3 = new DatabaseOwnerRef(this, null, null);
                return this.taskFactory.submit(ref3);
            }
        }
    }
    
    /**
     * As with the other constructor, all branches store the same fields.
     */
    public PreferenceBundleLoader(final Scheduler taskFactory, final Context context, final int mode) {
        this.mode = mode;
        if (mode != 1) {
            if (mode != 4) {
                this.taskFactory = taskFactory;
                this.context = context;
                return;
            }
            this.taskFactory = taskFactory;
            this.context = context;
            return;
        }
        this.taskFactory = taskFactory;
        this.context = context;
    }
}
