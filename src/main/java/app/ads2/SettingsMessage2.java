package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

/**
 * Message with presence bits: setName sets bit 1 and setSettings sets bit 8.
 */
public final class SettingsMessage2 extends GeneratedMessage<SettingsMessage2, SettingsMessage2Builder> implements MessageOrBuilder {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private int flags;
    /**
     * maxRetries, retryCount and timeoutMs all start at 1000.
     */
    private int maxRetries = 1000;
    private String name = "";
    private int retryCount = 1000;
    private KeyParamsProto settings;
    private int state;
    private ProtoKeyInfo timing;
    private int timeoutMs = 1000;

    /**
     * Does not check for null, unlike setSettings.
     */
    public static void setName(SettingsMessage2 settingsMessage2, String name) {
        settingsMessage2.bitField |= 1;
        settingsMessage2.name = name;
    }

    public static void setSettings(SettingsMessage2 settingsMessage2, KeyParamsProto keyParamsProto) {
        // A null value throws NullPointerException before any field or bit changes.
        Objects.requireNonNull(keyParamsProto);
        settingsMessage2.settings = keyParamsProto;
        settingsMessage2.bitField |= 8;
    }

    @Override
    public final Object dispatchMethod(int methodIndex, Object argument, Object argument2) {
        // Results by methodIndex: 1 gives byte 1, 3 the message info, 4 a new instance, 5 a new
        // builder, 6 the shared default. Any other index gives null.
        switch (methodIndex - 1) {
            default: {
                break;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new SettingsMessage2Builder(null);
            }
            case 3: {
                return new SettingsMessage2();
            }
            case 2: {
                // Pairs the descriptor string with the field names, with ValueVerifier.INSTANCE
                // placed after three of them.
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-83ee28aaf7bc7d6ae421ea8716cbf006173ec046f83ddf49236f7de3436b90f6eb66ef2b0b54c3edff603d2aa5bfb60deb6fb6017fc19ce3745dd920ee5d306d", "ScKit-4c8658da44ce330e"), new Object[]{StringDecoder.StringDecryptor("ScKit-dfd4ed2cab77842747917eb2d8e34a88", "ScKit-d77a15722b1b5bc4"), StringDecoder.StringDecryptor("ScKit-e4189592f174988cb3dadf1bda113d95", "ScKit-d77a15722b1b5bc4"), StringDecoder.StringDecryptor("ScKit-613c3e01677ec39706187fb470f0eab6", "ScKit-4c8658da44ce330e"), StringDecoder.StringDecryptor("ScKit-bf2e74f011cba0f86c3947604b859852", "ScKit-4c8658da44ce330e"), StringDecoder.StringDecryptor("ScKit-d3297ef24a8cd1e9879e309a4b937efc", "ScKit-4c8658da44ce330e"), StringDecoder.StringDecryptor("ScKit-e3134ca5d57ddf72f6bd9f178172c02e", "ScKit-4c8658da44ce330e"), StringDecoder.StringDecryptor("ScKit-1a858bd4c74521874776ce21597f10af", "ScKit-4c8658da44ce330e"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-7925a405dfe86d5a132b373979f2bb8a", "ScKit-4c8658da44ce330e"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-5123393fed30f96f594bbb4f2201d245", "ScKit-4c8658da44ce330e"), ValueVerifier.INSTANCE});
            }
            case 0: {
                return (byte) 1;
            }
            case 1: 
        }
        return null;
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage2 getDefaultInstanceCopy() {
        // Returns the shared default instance itself, not a new copy.
        return DEFAULT_INSTANCE;
    }


    static {
        // Created and registered once, when the class is initialised.
        DEFAULT_INSTANCE = new SettingsMessage2();
        GeneratedMessage.registerDefault(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    /** A builder that starts from this message's fields, of the type the settings writers take. */
    @Override
    public ConfigBuilder toBuilder() {
        ConfigBuilder builder = new ConfigBuilder(null);
        builder.attach(this);
        builder.mergeFrom(this);
        return builder;
    }
}
