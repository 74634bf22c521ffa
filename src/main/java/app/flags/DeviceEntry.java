package app.flags;

/**
 * One entry of a DeviceList.
 * No code reads its fields, so it declares none; the runtime creates, merges and freezes it like
 * the other messages.
 */
public final class DeviceEntry extends ProtoMessage<DeviceEntry, DeviceEntry.Builder> implements MessageLite {
    private static final DeviceEntry DEFAULT_INSTANCE = new DeviceEntry();

    static {
        ProtoMessage.registerDefaultInstance(DeviceEntry.class, DEFAULT_INSTANCE);
    }

    /** The builder the message type needs; nothing builds one. */
    public static final class Builder extends MessageBuilder<DeviceEntry, Builder> {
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
                return new DeviceEntry();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
