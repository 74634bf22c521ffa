/*
 * Defines a protobuf-lite message with two string fields, name and token, plus a presence bit
 * field. The static block builds and registers one shared default instance. dynamicMethod answers
 * the runtime's numbered requests for the schema, new instances, new builders and that default.
 */
package app.flags;

import strings.StringDecoder;

public final class ConfigMessage3 extends ProtoMessage<ConfigMessage3, ConfigMessage3Builder> implements MessageLite {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Both strings start empty, so the getters never return null on a freshly built message.
     */
    private String name = "";
    private String token = "";

    static {
        ConfigMessage3 defaultInstance = new ConfigMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ConfigMessage3.class, defaultInstance);
    }

    /** Answers the protobuf runtime's requests, selected by ordinal. */
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Ordinals are shifted by one, so i = 4 lands on case 3 and builds a new message. Ordinals
        // with no case, such as 2, return null.
        switch (i - 1) {
            case 0:
                // Returning 1 reports that the message is always initialized.
                return (byte) 1;
            case 2:
                Object[] objArr = {StringDecoder.StringDecryptor("ScKit-d88954f657c81b88b58bd74bc9987345", "ScKit-49224b03930339c3"), StringDecoder.StringDecryptor("ScKit-c0e8cb69754c893d07df2e4cdedada20", "ScKit-49224b03930339c3"), StringDecoder.StringDecryptor("ScKit-f88831bf2c000fbaadc57099efa4f7e7", "ScKit-49224b03930339c3")};
                ConfigMessage3 defaultInstance = DEFAULT_INSTANCE;
                // The schema is built from the default instance, an info string and a three-entry
                // array of strings.
                return new ConfigSchema(defaultInstance, StringDecoder.StringDecryptor("ScKit-75196f03487a8f87f57968fafbbe1b001f7acab6306b6f89e0e3fffcbb7fef97", "ScKit-49224b03930339c3"), objArr);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ConfigMessage3Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final String getToken() {
        return this.token;
    }
}
