package app.measurement;

/** The supplier of SettingRegistry.analyticsEnabled; its flag holder is missing. */
final class AnalyticsEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final AnalyticsEnabledPolicy INSTANCE = new AnalyticsEnabledPolicy();
}
