package app.measurement;

/** The supplier of SettingRegistry.adsEnabled; its flag holder is missing. */
final class AdsAllowedPolicy extends UnsuppliedPolicy<Boolean> {
    static final AdsAllowedPolicy INSTANCE = new AdsAllowedPolicy();
}
