package ads;

import app.ads2.MessageBuilder;

/** Builder of the Payload message; the creating message attaches itself (see MessageBuilder). */
public final class PayloadBuilder extends MessageBuilder<Payload, PayloadBuilder> {
    public PayloadBuilder(Object kind) {
        super(kind);
    }
}
