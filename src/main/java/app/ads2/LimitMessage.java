/*
 * Generated protocol message holding one int limit. newBuilder and parseFrom both start from the
 * shared default instance, which is registered with GeneratedMessage when the class loads. t
 * answers the framework's numbered requests: the initialization flag, schema info, a new instance,
 * a builder or the default instance.
 */
package app.ads2;

import strings.StringDecoder;

public final class LimitMessage extends GeneratedMessage<LimitMessage, LimitMessageBuilder> implements MessageOrBuilder {
    private static final LimitMessage DEFAULT_INSTANCE = new LimitMessage();
    /**
     * zzb holds the value that getLimit reads and setLimit writes.
     */
    private int zzb;
    private int zze;

    public static LimitMessageBuilder newBuilder() {
        return (LimitMessageBuilder) DEFAULT_INSTANCE.n();
    }

    /**
     * Always stores 64, replacing any earlier value, and changes the passed instance in place.
     */
    public static void setLimit(LimitMessage message) {
        message.zzb = 64;
    }

    @Override
    public final Object t(int method, Object arg0, Object arg1) {
        // Request codes start at 1, so subtracting one maps code 1 to case 0 and code 4 to case 3,
        // a fresh LimitMessage. Code 2 (index 1) and any code above 6 reach default and get null.
        int index = method - 1;
        switch (index) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {StringDecoder.decrypt("ScKit-f273d4f7eb47cf1eb37234f4eb1b2039",
                        "ScKit-7ef7849813434157"),
                        StringDecoder.decrypt("ScKit-e2b4a215538f66892e9e331f9a8a2bbf",
                        "ScKit-7ef7849813434157")};
                LimitMessage defaultInstance = DEFAULT_INSTANCE;
                return new DynamicMessageInfo(defaultInstance, StringDecoder.decrypt("ScKit-502b66ab9772738031e4adfc2486772f",
                        "ScKit-7ef7849813434157"), objects);
            case 3:
                return new LimitMessage();
            case 4:
                return new LimitMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getLimit() {
        return this.zzb;
    }

    public static LimitMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LimitMessage parseFrom(ByteString bytes, ExtensionRegistry registry) {
        return GeneratedMessage.m(DEFAULT_INSTANCE, bytes, registry);
    }

    static {
        // This registration runs at class load, so the default instance is known to
        // GeneratedMessage before newBuilder or parseFrom use it.
        GeneratedMessage.s(LimitMessage.class, DEFAULT_INSTANCE);
    }
}
