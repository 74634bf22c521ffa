package app.ads2;

/**
 * One entry of a key list (ResultList): the key's data, its status (kind), its id (mode) and its
 * output prefix type (priority), as the key-list summary reads them.
 */
public final class SignalConfigMessage extends GeneratedMessage<SignalConfigMessage, Object> implements MessageOrBuilder {
    private static final SignalConfigMessage DEFAULT_INSTANCE;
    private KeysetReader data;
    private int kind;
    private int mode;
    private int priority;

    static {
        SignalConfigMessage message = new SignalConfigMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(SignalConfigMessage.class, message);
    }

    public static SignalConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The key's data, or its default when none was set. */
    public KeysetReader getData() {
        return data == null ? KeysetReader.getDefaultInstance() : data;
    }

    public int getKind() {
        return kind;
    }

    public int getMode() {
        return mode;
    }

    public int getPriority() {
        return priority;
    }

    /** 1 is-initialized (always 1), 4 a new message, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new SignalConfigMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
