package app.measurement;

/** The supplier of SettingRegistry.(unkept flag); its flag holder is missing. */
final class BetaEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final BetaEnabledPolicy INSTANCE = new BetaEnabledPolicy();
}
