package app.measurement;

/** The supplier of SettingRegistry.promoEnabled; its flag holder is missing. */
final class SyncEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final SyncEnabledPolicy INSTANCE = new SyncEnabledPolicy();
}
