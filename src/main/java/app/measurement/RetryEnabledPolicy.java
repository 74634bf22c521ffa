package app.measurement;

/** The supplier of SettingRegistry.verboseEnabled; its flag holder is missing. */
final class RetryEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final RetryEnabledPolicy INSTANCE = new RetryEnabledPolicy();
}
