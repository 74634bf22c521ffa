package app.ads2;

import app.ads2.flags.AdFlagValue;

/**
 * Settings of the SDK's start-up timing. Each has no key, as the code holds none for it, and reads
 * its default: off.
 */
public final class TimingFlags {
    /** Whether the start-up of the SDK is timed. */
    public static final AdFlagValue<Boolean> enabled = AdFlagValue.create(null, false);

    private TimingFlags() {
    }
}
