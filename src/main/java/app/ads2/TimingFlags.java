package app.ads2;

import app.ads2.flags.AdFlagValue;

/** Settings of the SDK's start-up timing; keyed by their field names, off by default. */
public final class TimingFlags {
    /** Whether the start-up of the SDK is timed. */
    public static final AdFlagValue<Boolean> enabled = AdFlagValue.create("timingEnabled", false);

    private TimingFlags() {
    }
}
