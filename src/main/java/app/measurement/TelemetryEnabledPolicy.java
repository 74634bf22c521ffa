package app.measurement;

/** The supplier of SettingRegistry.telemetryEnabled; its flag holder is missing. */
final class TelemetryEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final TelemetryEnabledPolicy INSTANCE = new TelemetryEnabledPolicy();
}
