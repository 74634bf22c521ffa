package app.ads2;

/** The version info of one mediation adapter or signal collector, cached under its name. */
public final class AdCacheEntry {
    public final String name;
    public final VersionInfo2 versionInfo;
    public final VersionInfo2 sdkVersionInfo;

    public AdCacheEntry(String name, VersionInfo2 versionInfo, VersionInfo2 sdkVersionInfo) {
        this.name = name;
        this.versionInfo = versionInfo;
        this.sdkVersionInfo = sdkVersionInfo;
    }
}
