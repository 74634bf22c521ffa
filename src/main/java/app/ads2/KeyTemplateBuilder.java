package app.ads2;

/** Builder of the KeyTemplateProto, KeyTemplate2 messages; the creating message attaches itself (see MessageBuilder). */
public final class KeyTemplateBuilder extends MessageBuilder {
    public KeyTemplateBuilder(Object kind) {
        super(kind);
    }
}
