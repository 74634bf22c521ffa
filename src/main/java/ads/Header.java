package ads;

import app.ads2.GeneratedMessage;
import app.ads2.MessageOrBuilder;

/** The header of a report: the ad format it is about. */
public final class Header extends GeneratedMessage<Header, HeaderBuilder> implements MessageOrBuilder {
    private static final Header DEFAULT_INSTANCE;
    private int bitField0;
    private com.google.android.gms.internal.ads.h_2 source;

    static {
        Header message = new Header();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(Header.class, message);
    }

    public static Header getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HeaderBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public HeaderBuilder toBuilder() {
        return (HeaderBuilder) super.toBuilder();
    }

    public static void setSource(Header header, com.google.android.gms.internal.ads.h_2 source) {
        header.source = source;
        header.bitField0 |= 1;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new Header();
            case 5:
                return new HeaderBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
