package app.measurement;

/** The supplier of SettingRegistry.retryEnabled; its flag holder is missing. */
final class CacheEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final CacheEnabledPolicy INSTANCE = new CacheEnabledPolicy();
}
