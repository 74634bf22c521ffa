package app.measurement;

/** The supplier of SettingRegistry.vibrateEnabled; its flag holder is missing. */
final class DarkModeEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final DarkModeEnabledPolicy INSTANCE = new DarkModeEnabledPolicy();
}
