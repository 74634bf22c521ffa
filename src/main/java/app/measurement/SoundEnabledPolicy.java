package app.measurement;

/** The supplier of SettingRegistry.autoUpdateEnabled; its flag holder is missing. */
final class SoundEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final SoundEnabledPolicy INSTANCE = new SoundEnabledPolicy();
}
