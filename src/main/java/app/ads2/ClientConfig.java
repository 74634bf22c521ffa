/*
 * Holds a configuration message with an integer version and two nested messages, and connects it
 * to GeneratedMessage through dispatch, parseFrom and a registered default instance. Static
 * setters write the fields of an instance passed to them. When a nested field is unset, the
 * getters return ScanStatus.getInstance() or ConfigMessage3.getDefaultInstance() in its place.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ClientConfig extends GeneratedMessage<ClientConfig, builder> implements MessageOrBuilder {
    private ConfigMessage3 deviceInfo;
    private int version;
    private static final ClientConfig DEFAULT_INSTANCE = new ClientConfig();
    private ScanStatus adSettings;

    public static ClientConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A null status throws NullPointerException before the assignment, so the instance keeps its
     * previous value.
     */
    public static void setAdSettings(ClientConfig clientConfig, ScanStatus scanStatus) {
        Objects.requireNonNull(scanStatus);
        clientConfig.adSettings = scanStatus;
    }

    public static void setDeviceInfo(ClientConfig clientConfig, ConfigMessage3 deviceInfo) {
        Objects.requireNonNull(deviceInfo);
        clientConfig.deviceInfo = deviceInfo;
    }

    // Returns the message info, a new instance, a new builder, the default instance or the initialized flag by method code.
    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: code 1 returns the initialized flag, 3 the message info
        // with three field entries, 4 a new instance, 5 a builder and 6 the default instance. Code
        // 2 and all other codes return null.
        switch (i - 1) {
            case 2:
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-f7cb6045f759cdd672b5c49be8e8f5f7c9494c9607a9419da8697cec5ca80faa", "ScKit-50daa7765f8043b9"), new Object[]{StringDecoder.StringDecryptor("ScKit-ad766d62350fdc98e8fe5812b534778b", "ScKit-50daa7765f8043b9"), StringDecoder.StringDecryptor("ScKit-1ebe7acbbe0d3d61078906a1f4fd531f", "ScKit-50daa7765f8043b9"), StringDecoder.StringDecryptor("ScKit-314ed35e8705f1eb08c750b33a3cd4a1", "ScKit-50daa7765f8043b9")});
            case 3:
                return new ClientConfig();
            case 4:
                return new builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static ClientConfig parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
        // Delegates to GeneratedMessage.parsePartialFrom, passing DEFAULT_INSTANCE as the
        // prototype that sets the result type.
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static builder newBuilder() {
        return (builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setVersion(ClientConfig clientConfig, int i) {
        clientConfig.version = i;
    }

    public final int getVersion() {
        return this.version;
    }

    public final ScanStatus getAdSettings() {
        ScanStatus scanStatus = this.adSettings;
        return scanStatus == null ? ScanStatus.getInstance() : scanStatus;
    }

    public final ConfigMessage3 getDeviceInfo() {
        ConfigMessage3 deviceInfo = this.deviceInfo;
        return deviceInfo == null ? ConfigMessage3.getDefaultInstance() : deviceInfo;
    }

    static {
        // GeneratedMessage can then find the default instance by class. This relies on
        // DEFAULT_INSTANCE being assigned already, which holds because static initializers run in
        // textual order.
        GeneratedMessage.registerDefaultInstance(ClientConfig.class, DEFAULT_INSTANCE);
    }
}
