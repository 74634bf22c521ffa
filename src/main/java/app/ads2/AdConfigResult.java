package app.ads2;

/**
 * The config a session loaded: its version, type code (counted from 1), details, status text and
 * the time it was stamped with.
 */
public final class AdConfigResult extends GeneratedMessage<AdConfigResult, Object> implements MessageOrBuilder {
    private static final AdConfigResult DEFAULT_INSTANCE;
    private int bitField0;
    private String version = "";
    private int typeCode;
    private String details = "";
    private String statusText = "";
    private long timestamp;

    static {
        AdConfigResult message = new AdConfigResult();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(AdConfigResult.class, message);
    }

    public static AdConfigResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getVersion() {
        return version;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public String getDetails() {
        return details;
    }

    public String getStatusText() {
        return statusText;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static void setTimestamp(AdConfigResult message, long timestamp) {
        message.bitField0 |= 16;
        message.timestamp = timestamp;
    }

    /** 1 is-initialized (always 1), 4 a new message, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new AdConfigResult();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
