/*
 * Each static setter writes one field of the given message in place and ORs that field's bit into
 * bitField0. The static block builds DEFAULT_INSTANCE and registers it under this class before any
 * static method can run. So newBuilder, which starts from that instance, always finds it.
 * handleOperation answers the base class's numbered requests with a fresh message, a fresh builder
 * or the shared default.
 */
package app.ads2;

/**
 * The signals message the collector tasks fill in one shared builder (names, times, settings and
 * the touch tag) before the payload cipher encrypts it. A status-only message carries statusCode.
 * Each setter also marks its field as present.
 */
public final class CollectedSignals extends GeneratedMessage<CollectedSignals, CollectedSignalsBuilder> implements MessageOrBuilder {
    private static final CollectedSignals DEFAULT_INSTANCE;
    /**
     * Presence bits, one per setter: name is 1, then region 2, locale 4, tag 8, and on up to
     * statusCode 512. Setting name and tag gives 1 | 8 = 9.
     */
    private int bitField0;
    private String name = "";
    private String region = "";
    private String locale = "";
    private String tag = "";
    private long expiresAt;
    private long firstValue;
    private long secondValue;
    private long value;
    private int settingValue;
    private long statusCode;

    static {
        // Class initialization runs this block before newBuilder or handleOperation can read
        // DEFAULT_INSTANCE, so neither sees it null.
        CollectedSignals message = new CollectedSignals();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(CollectedSignals.class, message);
    }

    public static CollectedSignalsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(CollectedSignals message, String name) {
        // The bit is set even when the value equals the field's default, so an empty name still
        // counts as present.
        message.bitField0 |= 1;
        message.name = name;
    }

    public static void setRegion(CollectedSignals message, String region) {
        message.bitField0 |= 2;
        message.region = region;
    }

    public static void setLocale(CollectedSignals message, String locale) {
        message.bitField0 |= 4;
        message.locale = locale;
    }

    public static void setTag(CollectedSignals message, String tag) {
        message.bitField0 |= 8;
        message.tag = tag;
    }

    public static void setExpiresAt(CollectedSignals message, long expiresAt) {
        message.bitField0 |= 16;
        message.expiresAt = expiresAt;
    }

    public static void setFirstValue(CollectedSignals message, long firstValue) {
        message.bitField0 |= 32;
        message.firstValue = firstValue;
    }

    public static void setSecondValue(CollectedSignals message, long secondValue) {
        message.bitField0 |= 64;
        message.secondValue = secondValue;
    }

    public static void setValue(CollectedSignals message, long value) {
        message.bitField0 |= 128;
        message.value = value;
    }

    /** 1 the setting is off, 2 on, 3 not found. */
    public static void setSettingValue(CollectedSignals message, int settingValue) {
        message.bitField0 |= 256;
        message.settingValue = settingValue;
    }

    /**
     * The bit is 512, the highest one used. All ten setters together give bitField0 = 1023.
     */
    public static void setStatusCode(CollectedSignals message, long statusCode) {
        message.bitField0 |= 512;
        message.statusCode = statusCode;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                // The int 1 is cast to byte, so callers receive a boxed Byte, not an Integer.
                return (byte) 1;
            case 4:
                return new CollectedSignals();
            case 5:
                return new CollectedSignalsBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Operations 0, 2, 3 and any value above 6 all fall through to null.
                return null;
        }
    }
}
