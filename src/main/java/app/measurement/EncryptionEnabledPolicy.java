package app.measurement;

/** The supplier of SettingRegistry.prefetchEnabled; its flag holder is missing. */
final class EncryptionEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final EncryptionEnabledPolicy INSTANCE = new EncryptionEnabledPolicy();
}
