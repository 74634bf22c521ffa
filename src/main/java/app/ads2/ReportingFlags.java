package app.ads2;

import app.ads2.flags.AdFlagValue;

/**
 * Settings of the SDK's event reporting. Each has no key, as the code holds none for it, and reads
 * its default: off.
 */
public final class ReportingFlags {
    /** Whether reported URLs are also written to a file in external storage. */
    public static final AdFlagValue<Boolean> storageEnabled = AdFlagValue.create(null, false);

    private ReportingFlags() {
    }
}
