package app.measurement;

/** The supplier of SettingRegistry.(unkept flag); its flag holder is missing. */
final class UnstoredTogglePolicy extends UnsuppliedPolicy<Boolean> {
    static final UnstoredTogglePolicy INSTANCE = new UnstoredTogglePolicy();
}
