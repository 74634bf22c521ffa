package app.ads2;

/** Builder of the SimpleSettings message; the creating message attaches itself (see MessageBuilder). */
public final class SimpleSettingsBuilder extends MessageBuilder<SimpleSettings, SimpleSettingsBuilder> {
    public SimpleSettingsBuilder(Object kind) {
        super(kind);
    }
}
