package app.ads2;

import app.ads2.flags.AdFlagValue;

/** Settings of the SDK's event reporting; keyed by their field names, off by default. */
public final class ReportingFlags {
    /** Whether reported URLs are also written to a file in external storage. */
    public static final AdFlagValue<Boolean> storageEnabled = AdFlagValue.create("storageEnabled", false);

    private ReportingFlags() {
    }
}
