package app.ads2;

/** Builder of the SettingsMessage message; the creating message attaches itself (see MessageBuilder). */
public final class SettingsMessageBuilder extends MessageBuilder<SettingsMessage, SettingsMessageBuilder> {
    public SettingsMessageBuilder(Object kind) {
        super(kind);
    }
}
