package app.measurement;

/** The supplier of SettingRegistry.tipsEnabled; its flag holder is missing. */
final class AdsEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final AdsEnabledPolicy INSTANCE = new AdsEnabledPolicy();
}
