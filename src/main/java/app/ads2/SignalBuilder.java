package app.ads2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import config.AdFlagValue;
import protection.runtime.internal.support.codec.strings.StringDecoder;

/**
 * Builds a list of signals from the non-empty values of the string flags in
 * {@link #clickKeys}, followed by a stored value and several predefined keys.
 */
public final class SignalBuilder {

    /**
     * Flags of any type; not read by {@link #collectSignals()}.
     */
    public final Collection<Flag<?>> impressionKeys = new ArrayList<>();

    /**
     * Flags with string values that will be included in the signal output.
     */
    public final Collection<Flag<String>> clickKeys = new ArrayList<>();

    /**
     * Flags with string values; not read by {@link #collectSignals()}.
     */
    public final Collection<Flag<String>> signalKeys = new ArrayList<>();

    /**
     * Constructs the list of signals.
     *
     * @return A list of signal strings.
     */
    public List<String> collectSignals() {
        // Flag values come first, in the iteration order of clickKeys. TextUtils.isEmpty skips
        // both null and empty values.
        List<String> signalList = new ArrayList<>();
        for (Flag<String> key : clickKeys) {
            String stringValue = ConfigRegistry.instance.reader.getFlagValue(key);
            if (!TextUtils.isEmpty(stringValue)) {
                signalList.add(stringValue);
            }
        }
        // This second list is built separately and appended at the end, so all flag values always
        // come before its entries.
        List<String> list = new ArrayList<>();
        String key = StringDecoder.decode("ScKit-eaa95b46ef77b7b93cd5eeef7075859596432b2a7a0dd682ca7118c5fd2251a8849c3df8f3e9ccaa7a7e0d61acf2658d",
                "ScKit-96ec9fad50671e32");
        String defValue = "";
        // If the key has no stored value, the empty-string default is passed on.
        String value = AdFlagValue.getString(key, defValue);
        // The order of these calls sets the order in which the values reach this helper, and so
        // the order of the tail of the result.
        com.google.android.gms.internal.ads.d_2.m(list, value);
        com.google.android.gms.internal.ads.d_2.m(list, PrefKeys.config1);
        com.google.android.gms.internal.ads.d_2.m(list, PrefKeys.divId);
        com.google.android.gms.internal.ads.d_2.m(list, PrefKeys.targetId);
        com.google.android.gms.internal.ads.d_2.m(list, PrefKeys.config7);
        com.google.android.gms.internal.ads.d_2.m(list, PrefKeys.config8);
        com.google.android.gms.internal.ads.d_2.m(list, PrefKeys.settingKey11);
        com.google.android.gms.internal.ads.d_2.m(list, PrefKeys.config9);
        com.google.android.gms.internal.ads.d_2.m(list, PrefKeys.settingKey7);
        com.google.android.gms.internal.ads.d_2.m(list, PrefKeys.settingKey8);
        com.google.android.gms.internal.ads.d_2.m(list, PrefKeys.settingKey9);
        com.google.android.gms.internal.ads.d_2.m(list, PrefKeys.settingKey10);

        signalList.addAll(list);
        return signalList;
    }
}
