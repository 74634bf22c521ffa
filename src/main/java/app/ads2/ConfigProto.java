/*
 * A generated message with an int version and a ByteString data field. Its default instance is
 * registered in a static block so the message runtime can find it by class. Parsing runs
 * parsePartialFrom against that default instance, and builders come from newBuilderForType. The
 * runtime gets metadata, new instances and builders by calling dispatch with an operation code,
 * while the static setData and clearVersion write a given instance's fields directly.
 */
package app.ads2;

import strings.StringDecoder;

public final class ConfigProto extends GeneratedMessage<ConfigProto, ConfigBuilder> implements MessageOrBuilder {
    private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();
    private int version_;
    /**
     * Starts as ByteString.EMPTY rather than null, so getData returns null only after setData has
     * stored a null.
     */
    private ByteString data_ = ByteString.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }

    public static ConfigProto parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    // Returns the object the message runtime asks for by operation code.
    @Override
    public final Object dispatch(int operation, Object arg0, Object arg1) {
        // After the subtraction, codes map as follows: 1 gives the byte 1, 3 gives the
        // message-info object, 4 gives a new ConfigProto, 5 gives a new ConfigBuilder, and 6 gives
        // DEFAULT_INSTANCE. Code 2, code 7 and any other value return null.
        int i = operation - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigBuilder(null);
                }
                return new ConfigProto();
            }
            Object[] objArr = {StringDecoder.StringDecryptor("ScKit-9bb88a39f932e4d3e5e7d903dbb6f2f8", "ScKit-1272de3d98a2ffed"), StringDecoder.StringDecryptor("ScKit-c57bee696821437229e6aace362ce1a4", "ScKit-1272de3d98a2ffed")};
            return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-4426c3733048cfe181728f3119f7d9ed", "ScKit-1272de3d98a2ffed"), objArr);
        }
        return (byte) 1;
    }

    public static void setData(ConfigProto instance, ByteString value) {
        instance.data_ = value;
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(ConfigProto instance) {
        instance.version_ = 0;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteString getData() {
        return this.data_;
    }
}
