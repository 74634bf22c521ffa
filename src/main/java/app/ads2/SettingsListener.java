/*
 * Reacts to a parameter map in one of three ways, fixed by kind at construction: kind 0 sets a
 * mode on the ConsentManager from one string parameter, kind 1 stores a policy string when a flag
 * allows, and any other kind updates consent from whether a parameter equals a fixed value. In
 * every branch a missing or empty parameter leaves the store untouched.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Map;

import strings.StringDecoder;

public final class SettingsListener implements ParamsListener {
    public final ConsentManager store;
    public final int kind;

    /**
     * Every branch stores the same store, so kind only matters in onParams.
     */
    public SettingsListener(ConsentManager store, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.store = store;
                return;
            } else {
                this.store = store;
                return;
            }
        }
        this.store = store;
    }

    @Override
    public final void onParams(Map map) {
        int choice = -1;
        switch (this.kind) {
            case 0:
                String mode = (String) map.get(StringDecoder.StringDecryptor("ScKit-cfda9446a07d7aefd88efdb8291439de", "ScKit-5f31c0fa53d0b946"));
                if (!TextUtils.isEmpty(mode)) {
                    // The hash picks a candidate and equals confirms it; a value matching neither
                    // leaves choice at -1.
                    switch (mode.hashCode()) {
                        case 97520651:
                            if (mode.equals(StringDecoder.StringDecryptor("ScKit-25853b84f59d39b5e6915de8cbbfc579", "ScKit-5f31c0fa53d0b946"))) {
                                choice = 1;
                                break;
                            }
                            break;
                        case 109399814:
                            if (mode.equals(StringDecoder.StringDecryptor("ScKit-462bfa86861a76ee1c638da53f298461", "ScKit-5f31c0fa53d0b946"))) {
                                choice = 0;
                                break;
                            }
                            break;
                    }
                    // Choices 0 and 1 select q_2.c and q_2.d; any other non-empty value, including
                    // one whose hash collides but whose text differs, selects q_2.a.
                    switch (choice) {
                        case 0:
                            this.store.setMode(com.google.android.gms.internal.ads.q_2.c, true);
                            return;
                        case 1:
                            this.store.setMode(com.google.android.gms.internal.ads.q_2.d, true);
                            return;
                        default:
                            this.store.setMode(com.google.android.gms.internal.ads.q_2.a, true);
                            return;
                    }
                }
                return;
            case 1:
                // The flag is read on every call, so a change takes effect without building a new
                // listener.
                Flag<Boolean> flag = FeatureConfig.readPolicyParam;
                if (ConfigRegistry.instance.flags.get(flag).booleanValue()) {
                    String policyValue = (String) map.get(StringDecoder.StringDecryptor("ScKit-9b2d21c6910d36b0e760fe5b615a10102720d0b3745b323d2629171e152999fe", "ScKit-5f31c0fa53d0b946"));
                    if (!TextUtils.isEmpty(policyValue)) {
                        ConsentManager consent = this.store;
                        // The write holds the ConsentManager's monitor, ordering it with other
                        // code synchronized on that same object.
                        synchronized (consent) {
                            consent.policy = policyValue;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                String keyval = (String) map.get(StringDecoder.StringDecryptor("ScKit-7e7863d26e2dc15847419b06f9c12b3e9b05831938174273bf9eaff8ae16ecce", "ScKit-15159d37f431336b"));
                if (!TextUtils.isEmpty(keyval)) {
                    ConsentManager consent2 = this.store;
                    // true is passed only for an exact, case-sensitive match of the fixed value;
                    // any other non-empty value passes false.
                    consent2.updateConsent(keyval.equals(StringDecoder.StringDecryptor("ScKit-434fe9cd70487d4e25d1eaa6b0b84d7e", "ScKit-15159d37f431336b")));
                    return;
                }
                return;
        }
    }
}
