package app.measurement;

/** The supplier of SettingRegistry.syncEnabled; its flag holder is missing. */
final class ShareEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final ShareEnabledPolicy INSTANCE = new ShareEnabledPolicy();
}
