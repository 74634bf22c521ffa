package app.ads2;

/** Builder of the FlagsMessage2 message; the creating message attaches itself (see MessageBuilder). */
public final class FlagsMessage2Builder extends MessageBuilder<FlagsMessage2, FlagsMessage2Builder> {
    public FlagsMessage2Builder(Object kind) {
        super(kind);
    }
}
