package app.measurement;

/** The supplier of SettingRegistry.dedupEnabled; its flag holder is missing. */
final class PreloadEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final PreloadEnabledPolicy INSTANCE = new PreloadEnabledPolicy();
}
