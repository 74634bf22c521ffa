package app.ads2;

/** Builder of the MediaConfig message; the creating message attaches itself (see MessageBuilder). */
public final class MediaConfigBuilder extends MessageBuilder<MediaConfig, MediaConfigBuilder> {
    public MediaConfigBuilder(Object kind) {
        super(kind);
    }
}
