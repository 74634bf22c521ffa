package app.ads2;

/** The details part of AdIdInfo: one value, -2 while it is not known yet. */
public final class AdIdDetails extends GeneratedMessage<AdIdDetails, Object> implements MessageOrBuilder {
    private static final AdIdDetails DEFAULT_INSTANCE;
    private int bitField0;
    private long value;

    static {
        AdIdDetails message = new AdIdDetails();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(AdIdDetails.class, message);
    }

    public static AdIdDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasValue() {
        return (bitField0 & 1) != 0;
    }

    public final long getValue() {
        return value;
    }

    /** 1 is-initialized (always 1), 4 a new message, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new AdIdDetails();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
