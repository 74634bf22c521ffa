/*
 * A generated-style message holding a ConfigParams field and a string. The static block creates
 * one shared default instance and registers it, and both parseFrom and dynamicMethod build from
 * that instance.
 */
package app.ads2;

import strings.StringDecoder;

public final class AdConfigMessage extends GeneratedMessage<AdConfigMessage, MessageBuilder> implements MessageOrBuilder {
    private static final AdConfigMessage defaultInstance;
    private ConfigParams zze;
    private String zzb = "";

    static {
        defaultInstance = new AdConfigMessage();
        GeneratedMessage.registerDefaultInstance(AdConfigMessage.class, defaultInstance);
    }

    public static AdConfigMessage parseFrom(ByteString bytes, ExtensionRegistry extensions) {
        return GeneratedMessage.parseMessage(defaultInstance, bytes, extensions);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg, Object extra) {
        // The switch is on method minus 1. Method 1 gives the byte 1, method 3 gives message info
        // built from decoded strings, 4 a new empty message, 5 a new builder and 6 the shared
        // default. Any other value, including 2, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] infoObjects = new Object[]{StringDecoder.StringDecryptor("ScKit-43138c4fdb28c1ae7f72a8566c00bbcc", "ScKit-eba6d23aa9b320e9"), StringDecoder.StringDecryptor("ScKit-bb70f9b8886e2038d976d21b706f3709", "ScKit-eba6d23aa9b320e9")};
                return new DynamicMessageInfo(defaultInstance, StringDecoder.StringDecryptor("ScKit-22a3542fa1188890c02f0cb76f72b9ff", "ScKit-eba6d23aa9b320e9"), infoObjects);
            case 3:
                return new AdConfigMessage();
            case 4:
                return new MessageBuilder(3);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final ConfigParams getParams() {
        ConfigParams params = this.zze;
        // An unset field reads as ConfigParams' default instance rather than null; use hasParams
        // to tell unset from set.
        return params == null ? ConfigParams.getDefaultInstance() : params;
    }

    public static AdConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the same shared object as getDefaultInstance.
     */
    public static AdConfigMessage getEmptyInstance() {
        return defaultInstance;
    }

    public final String getValue() {
        return zzb;
    }

    public final boolean hasParams() {
        return zze != null;
    }
}
