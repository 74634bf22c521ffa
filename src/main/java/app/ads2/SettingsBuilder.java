package app.ads2;

/** Builder of the SettingsMessage8 message; the creating message attaches itself (see MessageBuilder). */
public final class SettingsBuilder extends MessageBuilder<SettingsMessage8, SettingsBuilder> {
    public SettingsBuilder(Object kind) {
        super(kind);
    }
}
