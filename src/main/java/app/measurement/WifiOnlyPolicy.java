package app.measurement;

/** The supplier of SettingRegistry.darkModeEnabled; its flag holder is missing. */
final class WifiOnlyPolicy extends UnsuppliedPolicy<Boolean> {
    static final WifiOnlyPolicy INSTANCE = new WifiOnlyPolicy();
}
