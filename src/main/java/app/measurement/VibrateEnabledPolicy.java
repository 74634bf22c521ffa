package app.measurement;

/** The supplier of SettingRegistry.soundEnabled; its flag holder is missing. */
final class VibrateEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final VibrateEnabledPolicy INSTANCE = new VibrateEnabledPolicy();
}
