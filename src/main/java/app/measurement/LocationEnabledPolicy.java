package app.measurement;

/** The supplier of SettingRegistry.backgroundSyncEnabled; its flag holder is missing. */
final class LocationEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final LocationEnabledPolicy INSTANCE = new LocationEnabledPolicy();
}
