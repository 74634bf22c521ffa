package app.measurement;

/** The supplier of SettingRegistry.wifiOnly; its flag holder is missing. */
final class BackgroundSyncEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final BackgroundSyncEnabledPolicy INSTANCE = new BackgroundSyncEnabledPolicy();
}
