package app.ads2;

/** Builder of the KeyVersionInfo message; the creating message attaches itself (see MessageBuilder). */
public final class KeyVersionInfoBuilder extends MessageBuilder<KeyVersionInfo, KeyVersionInfoBuilder> {
    public KeyVersionInfoBuilder(Object kind) {
        super(kind);
    }
}
