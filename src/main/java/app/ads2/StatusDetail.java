package app.ads2;

/**
 * The detail message a ScanStatus holds: the size in bytes of the IV its AES-CTR key uses (12 to 16,
 * checked by AesKeyManager). The runtime creates, merges and freezes it like the other messages.
 */
public final class StatusDetail extends GeneratedMessage<StatusDetail, MessageBuilder> implements MessageOrBuilder {
    private static final StatusDetail DEFAULT_INSTANCE = new StatusDetail();
    private int size;

    static {
        GeneratedMessage.registerDefaultInstance(StatusDetail.class, DEFAULT_INSTANCE);
    }

    public static StatusDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getSize() {
        return size;
    }

    /** 1 is-initialized, 4 a new message, 6 the default; nothing else is asked of it. */
    @Override
    public final Object dynamicMethod(int operation, Object first, Object second) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new StatusDetail();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
