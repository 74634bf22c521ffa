package app.measurement;

/** The supplier of SettingRegistry.betaEnabled; its flag holder is missing. */
final class TrackingEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final TrackingEnabledPolicy INSTANCE = new TrackingEnabledPolicy();
}
