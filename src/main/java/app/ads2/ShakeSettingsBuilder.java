package app.ads2;

/** Builder of the ShakeSettings message; the creating message attaches itself (see MessageBuilder). */
public final class ShakeSettingsBuilder extends MessageBuilder<ShakeSettings, ShakeSettingsBuilder> {
    public ShakeSettingsBuilder(Object kind) {
        super(kind);
    }
}
