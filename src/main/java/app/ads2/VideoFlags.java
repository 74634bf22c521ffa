package app.ads2;

import app.flags.AdFlagValue;

/**
 * Settings of the in-ad video player. Each has no key, as the code holds none for it, and reads its
 * default: off.
 */
public final class VideoFlags {
    /** Whether a player sends its one frame-rate and frame-hash report. */
    public static final AdFlagValue<Boolean> reportingEnabled = AdFlagValue.ofBoolean(null, false);

    private VideoFlags() {
    }
}
