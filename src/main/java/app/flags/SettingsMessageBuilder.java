package app.flags;

/** Builder of the SettingsMessage message, starting from its default instance. */
public final class SettingsMessageBuilder extends MessageBuilder<SettingsMessage, SettingsMessageBuilder> {
    public SettingsMessageBuilder(Object unused) {
        super(SettingsMessage.getDefaultInstance());
    }
}
