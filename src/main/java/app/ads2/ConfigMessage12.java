/*
 * Message holding an AesKeyFormat settings value, an int version and a ByteString key, with a
 * single default instance created and registered when the class loads. Fields are changed through
 * static setters that take the target message as their first argument. dispatch answers the
 * message machinery's numbered requests for the field layout, a new instance, a builder or the
 * default instance.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ConfigMessage12 extends GeneratedMessage<ConfigMessage12, ConfigMessage12Builder> implements MessageOrBuilder {

    private AesKeyFormat settings;

    /**
     * Created and registered in the static block below; newBuilder, parseFrom and
     * getDefaultInstance all start from it.
     */
    private static final ConfigMessage12 DEFAULT_INSTANCE;
    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage12.class, DEFAULT_INSTANCE = new ConfigMessage12());
    }
    public ConfigMessage12() {
        // key starts as the empty ByteString, so a freshly constructed message returns a non-null
        // key.
        this.key = ByteString.EMPTY;
    }
    public static void setSettings(final ConfigMessage12 configMessage12, final AesKeyFormat settings) {
        // A null settings value is rejected here, while getSettings returns the AesKeyFormat
        // default whenever the field is still unset.
        Objects.requireNonNull(settings);
        configMessage12.settings = settings;
    }
    public static ConfigMessage12 parseFrom(final ByteString byteString, final ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parseMessage(ConfigMessage12.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }
    public static ConfigMessage12Builder newBuilder() {
        return (ConfigMessage12Builder) ConfigMessage12.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(final int n, final Object o, final Object o2) {
        // Requests are numbered from 1. Request 1 returns the byte 1, 3 the field layout, 4 a
        // fresh message, 5 a builder and 6 the default instance; 2 and any other number return
        // null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            // Builds the layout from three decoded field-name strings plus a decoded layout
            // string, tied to the default instance.
            case 2: {
                final Object[] array = {StringDecoder.StringDecryptor("ScKit-31bf99196048a3ddf27af080c4657a0b",
                        "ScKit-1c822c07e1d88f07"), StringDecoder.StringDecryptor("ScKit-d722da8c154143b27801c0af6321c0e1",
                        "ScKit-1c822c07e1d88f07"), StringDecoder.StringDecryptor("ScKit-58e150b55d9e70f1034dd62203cf55da",
                        "ScKit-1c822c07e1d88f07")};
                return new DynamicMessageInfo(ConfigMessage12.DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-76b8ac0412a7a816ec2a70061af756362d360a0363bceffb3213970cf3a623e9",
                        "ScKit-1c822c07e1d88f07"), array);
            }
            case 3: {
                return new ConfigMessage12();
            }
            case 4: {
                return new ConfigMessage12Builder(null);
            }
            case 5: {
                return ConfigMessage12.DEFAULT_INSTANCE;
            }
        }
    }

    public final AesKeyFormat getSettings() {
        return (this.settings == null) ? AesKeyFormat.getDefaultInstance() : this.settings;
    }


    private int version;
    private ByteString key;

    public static void clearVersion(final ConfigMessage12 configMessage12) {
        configMessage12.version = 0;
    }

    public static void setKey(final ConfigMessage12 configMessage12, final ByteString key) {
        configMessage12.key = key;
    }

    public static ConfigMessage12 getDefaultInstance() {
        return ConfigMessage12.DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version;
    }

    public final ByteString getKey() {
        return this.key;
    }


}
