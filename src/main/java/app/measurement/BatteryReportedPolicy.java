package app.measurement;

/** The supplier of SettingRegistry.batteryReported; its flag holder is missing. */
final class BatteryReportedPolicy extends UnsuppliedPolicy<Boolean> {
    static final BatteryReportedPolicy INSTANCE = new BatteryReportedPolicy();
}
