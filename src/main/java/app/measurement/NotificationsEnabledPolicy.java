package app.measurement;

/** The supplier of SettingRegistry.notificationsEnabled; its flag holder is missing. */
final class NotificationsEnabledPolicy extends UnsuppliedPolicy<Boolean> {
    static final NotificationsEnabledPolicy INSTANCE = new NotificationsEnabledPolicy();
}
