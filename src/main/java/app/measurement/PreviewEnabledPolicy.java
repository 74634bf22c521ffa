package app.measurement;

/** The supplier of SettingRegistry.compressionEnabled; its flag holder is missing. */
final class PreviewEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final PreviewEnabledPolicy INSTANCE = new PreviewEnabledPolicy();
}
