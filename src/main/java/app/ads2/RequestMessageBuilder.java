package app.ads2;

/** Builder of the RequestMessage message; the creating message attaches itself (see MessageBuilder). */
public final class RequestMessageBuilder extends MessageBuilder<RequestMessage, RequestMessageBuilder> {
    public RequestMessageBuilder(Object kind) {
        super(kind);
    }
}
