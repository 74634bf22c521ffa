package app.measurement;

/** The supplier of SettingRegistry.versionCode; its flag holder is missing. */
final class SslEnabledPolicy extends UnsuppliedPolicy<Integer> {
    static final SslEnabledPolicy INSTANCE = new SslEnabledPolicy();
}
