package app.ads2;

/** Builder of the AdConfig2 message; the creating message attaches itself (see MessageBuilder). */
public final class MediaConfig2 extends MessageBuilder<AdConfig2, MediaConfig2> {
    public MediaConfig2(Object kind) {
        super(kind);
    }
}
