package ads;

import app.ads2.MessageBuilder;

/** Builder of the Header message; the creating message attaches itself (see MessageBuilder). */
public final class HeaderBuilder extends MessageBuilder<Header, HeaderBuilder> {
    public HeaderBuilder(Object kind) {
        super(kind);
    }
}
