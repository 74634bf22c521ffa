package app.ads2;

/** Builder of the FlagsMessage message; the creating message attaches itself (see MessageBuilder). */
public final class FlagsBuilder extends MessageBuilder<FlagsMessage, FlagsBuilder> {
    public FlagsBuilder(Object kind) {
        super(kind);
    }
}
