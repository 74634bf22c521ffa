package app.ads2;

/** What is known of one mediation adapter: its name, its own version and its SDK's version. */
public final class AdapterInfo {
    public final String name;
    /** Null when the adapter did not report it. */
    public final VersionInfo2 adapterVersion;
    /** Null when the adapter did not report it. */
    public final VersionInfo2 sdkVersion;

    public AdapterInfo(String name, VersionInfo2 adapterVersion, VersionInfo2 sdkVersion) {
        this.name = name;
        this.adapterVersion = adapterVersion;
        this.sdkVersion = sdkVersion;
    }
}
