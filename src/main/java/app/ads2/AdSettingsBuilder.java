package app.ads2;

/** Builder of the AdSettings message; the creating message attaches itself (see MessageBuilder). */
public final class AdSettingsBuilder extends MessageBuilder<AdSettings, AdSettingsBuilder> {
    public AdSettingsBuilder(Object kind) {
        super(kind);
    }
}
