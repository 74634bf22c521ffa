package app.ads2;

/**
 * The id info loaded for this app's package and version: an identifier, a name and the details
 * with their value. The collector retries the load while the identifier or the value is missing.
 */
public final class AdIdInfo extends GeneratedMessage<AdIdInfo, Object> implements MessageOrBuilder {
    private static final AdIdInfo DEFAULT_INSTANCE;
    private int bitField0;
    private String identifier = "";
    private String name = "";
    private AdIdDetails details;

    static {
        AdIdInfo message = new AdIdInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(AdIdInfo.class, message);
    }

    public final boolean hasIdentifier() {
        return (bitField0 & 1) != 0;
    }

    public final String getIdentifier() {
        return identifier;
    }

    public final boolean hasName() {
        return (bitField0 & 2) != 0;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasDetails() {
        return (bitField0 & 4) != 0;
    }

    public final AdIdDetails getDetails() {
        return details == null ? AdIdDetails.getDefaultInstance() : details;
    }

    /** 1 is-initialized (always 1), 4 a new message, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new AdIdInfo();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
