/*
 * Message type with two byte-string fields and a presence bit field. The static block registers
 * the shared default instance, t dispatches generic operations by number, and the static setters
 * store a field and set its presence bit.
 */
package app.ads2;

import strings.StringDecoder;

public final class ConfigMessage9 extends GeneratedMessage<ConfigMessage9, ConfigMessage9Builder> implements MessageOrBuilder {
    /**
     * Shared default instance, registered with GeneratedMessage when the class loads.
     */
    private static final ConfigMessage9 defaultInstance = new ConfigMessage9();
    private int bitField0;
    private ByteString primaryValue;
    private ByteString secondaryValue;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.s(ConfigMessage9.class, defaultInstance);
    }

    {
        // Both fields start as ByteString.EMPTY, so unset values are never null.
        ByteString empty = ByteString.EMPTY;
        secondaryValue = empty;
        primaryValue = empty;
    }

    public static ConfigMessage9 getDefaultInstance() {
        return defaultInstance;
    }

    public static ConfigMessage9Builder newBuilder() {
        return (ConfigMessage9Builder) defaultInstance.n();
    }

    @Override
    public final Object t(int method, Object arg0, Object arg1) {
        // Dispatch is on method - 1. Method 1 returns the cached initialization byte, 3 builds
        // message info from decoded descriptors, 4 makes a new message, 5 a builder and 6 returns
        // the default instance. Any other number stores 0 when arg0 is null and 1 otherwise.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            default:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return new DynamicMessageInfo(defaultInstance, StringDecoder.StringDecryptor("ScKit-a689638b6a8e62bb88b4a9bf3e5dddd66aa1f4b89293a8e4763b930853c9d7b1", "ScKit-17a6550af4985638"), new Object[]{StringDecoder.StringDecryptor("ScKit-de94109b2c695b2526c56c12b3e49a79", "ScKit-6fe4bee3af3e1405"), StringDecoder.StringDecryptor("ScKit-e0e89458e545392b35069cd9bc5fe941", "ScKit-17a6550af4985638"), StringDecoder.StringDecryptor("ScKit-12d3e9789fe7a85ff6de75f7d9b47697", "ScKit-17a6550af4985638")});
            case 3:
                return new ConfigMessage9();
            case 4:
                return new ConfigMessage9Builder(null);
            case 5:
                return defaultInstance;
        }
    }

    public static void setPrimaryValue(ConfigMessage9 message, ByteString value) {
        // Bit 1 marks the primary value and bit 2 the secondary, so each field's presence is
        // recorded on its own, even when the value set is EMPTY.
        message.bitField0 |= 1;
        message.primaryValue = value;
    }

    public static void setSecondaryValue(ConfigMessage9 message, ByteString value) {
        message.bitField0 |= 2;
        message.secondaryValue = value;
    }
}
