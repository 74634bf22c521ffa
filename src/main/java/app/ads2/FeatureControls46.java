package app.ads2;

import app.flags.AdFlagValue;

/**
 * How long a click URL may wait for the ad's pending load before it is handed on, in
 * milliseconds; 0 (the default) hands it on at once. It has no key, as the code holds none for it,
 * and reads its default.
 */
public final class FeatureControls46 {
    public static final AdFlagValue<Long> delayMillis = AdFlagValue.ofLong(null, 0L);

    private FeatureControls46() {
    }
}
