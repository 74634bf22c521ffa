package app.measurement;

/** The supplier of SettingRegistry.previewEnabled; its flag holder is missing. */
final class AutoUpdateEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final AutoUpdateEnabledPolicy INSTANCE = new AutoUpdateEnabledPolicy();
}
