package app.measurement;

/** The supplier of SettingRegistry.shortPollInterval; its flag holder is missing. */
final class ShortPollIntervalPolicy extends UnsuppliedPolicy<Long> {
    static final ShortPollIntervalPolicy INSTANCE = new ShortPollIntervalPolicy();
}
