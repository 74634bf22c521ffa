package app.measurement;

/** The supplier of SettingRegistry.proxyEnabled; its flag holder is missing. */
final class ProxyEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final ProxyEnabledPolicy INSTANCE = new ProxyEnabledPolicy();
}
