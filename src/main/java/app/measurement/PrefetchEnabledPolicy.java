package app.measurement;

/** The supplier of SettingRegistry.cacheEnabled; its flag holder is missing. */
final class PrefetchEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final PrefetchEnabledPolicy INSTANCE = new PrefetchEnabledPolicy();
}
