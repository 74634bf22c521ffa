/*
 * A message type with one int field that answers generic requests through t, keyed by a method
 * code. The static block builds the shared default instance and registers it with GeneratedMessage
 * before any accessor can return it. newBuilder gets its builder from that default through n.
 * getLimit reads the field, which stays 0 until setDefaultLimit writes 16 into a given message.
 */
package app.ads2;

import strings.StringDecoder;

public final class ConfigMessage4 extends GeneratedMessage<ConfigMessage4, ConfigMessage4Builder> implements MessageOrBuilder {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int zzb;

    @Override
    public final Object t(int method, Object argument, Object extra) {
        // Subtracting one maps method codes 1 to 6 onto cases 0 to 5; code 2 and any code outside
        // that range return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-bc9743d74e0912e4bc68f9f6f5950483", "ScKit-7686a36763367169"), new Object[]{StringDecoder.StringDecryptor("ScKit-ecbe5b51380bc85a5be92b98564200b1", "ScKit-7686a36763367169")});
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ConfigMessage4Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This writes into the instance it is passed, and the shared default is one possible target,
     * so every later reader of that instance sees 16.
     */
    public static void setDefaultLimit(ConfigMessage4 message) {
        message.zzb = 16;
    }

    public final int getLimit() {
        return this.zzb;
    }

    public static ConfigMessage4 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ConfigMessage4 defaultInstance = new ConfigMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.s(ConfigMessage4.class, defaultInstance);
    }

    public static ConfigMessage4Builder newBuilder() {
        return (ConfigMessage4Builder) DEFAULT_INSTANCE.n();
    }
}
