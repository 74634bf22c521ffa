package app.flags;

/** Builder of the SettingsMessage message, starting from its default instance. */
public final class SettingsMessageBuilder extends MessageBuilder<SettingsMessage, SettingsMessageBuilder> {
    public SettingsMessageBuilder(Object unused) {
        super(SettingsMessage.getDefaultInstance());
    }

    /** The setting's key (the message's name) and priority, read from the message being built. */
    public final String getKey() {
        return message.getName();
    }

    public final int getPriority() {
        return message.getPriority();
    }
}
