package app.measurement;

/** The supplier of SettingRegistry.trackingEnabled; its flag holder is missing. */
final class VerboseEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final VerboseEnabledPolicy INSTANCE = new VerboseEnabledPolicy();
}
