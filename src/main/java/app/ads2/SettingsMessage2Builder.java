package app.ads2;

/** Builder of the SettingsMessage2 message; the creating message attaches itself (see MessageBuilder). */
public final class SettingsMessage2Builder extends MessageBuilder<SettingsMessage2, SettingsMessage2Builder> {
    public SettingsMessage2Builder(Object kind) {
        super(kind);
    }
}
