package app.measurement;

/** The supplier of SettingRegistry.localEnabled; its flag holder is missing. */
final class LocalEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final LocalEnabledPolicy INSTANCE = new LocalEnabledPolicy();
}
