/*
 * Adds an optional SysInfoReport to the chained error type and writes it to the JSON form under
 * one extra key. Whether the report is included is decided on every toJson call from the boolean
 * INCLUDE_ERROR_EXTRAS flag in ConfigRegistry. The same object can therefore serialize differently
 * as that flag changes.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

import app.ads2.ConfigKeys;
import app.ads2.ConfigRegistry;
import app.ads2.Flag;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class ExtendedAdErrorInfo extends AdErrorInfo {

    public final SysInfoReport extras;

    public ExtendedAdErrorInfo(int errorCode, @RecentlyNonNull String errorDescription, @RecentlyNonNull String mediationAdapterClassName, AdErrorInfo cause, SysInfoReport extras) {
        // The adapter class name argument fills the base class's domain field.
        super(errorCode, errorDescription, mediationAdapterClassName, cause);
        this.extras = extras;
    }

    @Override
    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        Flag<Boolean> flag = ConfigKeys.INCLUDE_ERROR_EXTRAS;
        SysInfoReport extras;

        // Extras are only reported while the flag is enabled.
        if (ConfigRegistry.INSTANCE.values.get(flag).booleanValue()) {
            extras = this.extras;
        } else {
            extras = null;
        }

        // A disabled flag and a null report are treated alike: the key still appears, with a fixed
        // string value. The report's own JSON is nested only when the flag is on and extras is
        // non-null.
        if (extras == null) {
            json.put(StringDecoder.StringDecryptor("ScKit-df09af5571f312dfbcfaface6c927f5b", "ScKit-f4f59aed5f2de9ac"),
                    StringDecoder.StringDecryptor("ScKit-7af323af88f3cb9894822969a7c831bc",
                            "ScKit-f4f59aed5f2de9ac"));
        } else {
            json.put(StringDecoder.StringDecryptor("ScKit-df09af5571f312dfbcfaface6c927f5b", "ScKit-f4f59aed5f2de9ac"),
                    extras.toJson());
        }

        return json;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            // Differs from the inherited toString only in the fallback string returned when
            // serialization throws.
            String text = this.toJson().toString(2);
            return text;
        } catch (JSONException e) {
            return StringDecoder.StringDecryptor("ScKit-9b39253b89eb007f4a0f9e395fca27f293ef7a6eaca7e8290caad25f33d6f0b3", "ScKit-f4f59aed5f2de9ac");
        }
    }
}
