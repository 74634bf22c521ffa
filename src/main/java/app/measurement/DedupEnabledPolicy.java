package app.measurement;

/** The supplier of SettingRegistry.shareEnabled; its flag holder is missing. */
final class DedupEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final DedupEnabledPolicy INSTANCE = new DedupEnabledPolicy();
}
