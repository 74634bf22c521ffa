package app.measurement;

/** The supplier of SettingRegistry.crashReportingEnabled; its flag holder is missing. */
final class CrashReportingEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final CrashReportingEnabledPolicy INSTANCE = new CrashReportingEnabledPolicy();
}
