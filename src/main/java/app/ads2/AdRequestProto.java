package app.ads2;

/**
 * The ad request signals message: the advertising id, whether ad tracking is limited, and
 * whether the id has been set in full. Each setter also marks its field as present.
 */
public final class AdRequestProto extends GeneratedMessage<AdRequestProto, AdRequestBuilder4> implements MessageOrBuilder {
    private static final AdRequestProto DEFAULT_INSTANCE;
    private int bitField0;
    private String adId = "";
    private boolean limitAdTracking;
    private boolean adIdComplete;

    static {
        AdRequestProto message = new AdRequestProto();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(AdRequestProto.class, message);
    }

    public static AdRequestBuilder4 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAdId(AdRequestProto message, String adId) {
        message.bitField0 |= 1;
        message.adId = adId;
    }

    public static void setLimitAdTracking(AdRequestProto message, boolean limitAdTracking) {
        message.bitField0 |= 2;
        message.limitAdTracking = limitAdTracking;
    }

    /** Marks the id as complete, after the id and the tracking flag are set. */
    public static void setAdIdComplete(AdRequestProto message) {
        message.bitField0 |= 4;
        message.adIdComplete = true;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new AdRequestProto();
            case 5:
                return new AdRequestBuilder4(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
