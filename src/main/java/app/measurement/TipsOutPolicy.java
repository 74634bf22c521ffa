package app.measurement;

/** The supplier of SettingRegistry.tipsOut; its flag holder is missing. */
final class TipsOutPolicy extends UnsuppliedPolicy<Boolean> {
    static final TipsOutPolicy INSTANCE = new TipsOutPolicy();
}
