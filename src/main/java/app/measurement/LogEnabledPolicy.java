package app.measurement;

/** The supplier of SettingRegistry.(unkept flag); its flag holder is missing. */
final class LogEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final LogEnabledPolicy INSTANCE = new LogEnabledPolicy();
}
