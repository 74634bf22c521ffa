package app.measurement;

/** The supplier of SettingRegistry.encryptionEnabled; its flag holder is missing. */
final class CompressionEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final CompressionEnabledPolicy INSTANCE = new CompressionEnabledPolicy();
}
