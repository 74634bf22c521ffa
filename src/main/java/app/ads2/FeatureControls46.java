package app.ads2;

import app.flags.AdFlagValue;

/**
 * How long a click URL may wait for the ad's pending load before it is handed on, in
 * milliseconds; 0 (the default) hands it on at once. Keyed by its own name (the delivered key is
 * not known here).
 */
public final class FeatureControls46 {
    public static final AdFlagValue<Long> delayMillis = AdFlagValue.ofLong("delayMillis", 0L);

    private FeatureControls46() {
    }
}
