package app.measurement;

/** The supplier of SettingRegistry.hapticEnabled; its flag holder is missing. */
final class HapticEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final HapticEnabledPolicy INSTANCE = new HapticEnabledPolicy();
}
