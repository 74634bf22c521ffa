package app.flags;

/**
 * The metadata message a ClientConfig holds.
 * No code reads its fields, so it declares none; the runtime creates, merges and freezes it like
 * the other messages.
 */
public final class CaptionTrack extends ProtoMessage<CaptionTrack, CaptionTrack.Builder> implements MessageLite {
    private static final CaptionTrack DEFAULT_INSTANCE = new CaptionTrack();

    static {
        ProtoMessage.registerDefaultInstance(CaptionTrack.class, DEFAULT_INSTANCE);
    }

    /** The builder the message type needs; nothing builds one. */
    public static final class Builder extends MessageBuilder<CaptionTrack, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /** 1 is-initialized, 4 a new message, 6 the default; nothing else is asked of it. */
    @Override
    public final Object dynamicMethod(int operation, Object first, Object second) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new CaptionTrack();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
