package app.measurement;

/** The supplier of SettingRegistry.sslEnabled; its flag holder is missing. */
final class VersionCodePolicy extends UnsuppliedPolicy<Boolean> {
    static final VersionCodePolicy INSTANCE = new VersionCodePolicy();
}
