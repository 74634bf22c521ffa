package app.ads2;

import app.flags.AdFlagValue;

/**
 * Settings of the in-ad video player. Keyed by their own names (the delivered keys are not known
 * here); each defaults to off.
 */
public final class VideoFlags {
    /** Whether a player sends its one frame-rate and frame-hash report. */
    public static final AdFlagValue<Boolean> reportingEnabled = AdFlagValue.ofBoolean("reportingEnabled", false);

    private VideoFlags() {
    }
}
