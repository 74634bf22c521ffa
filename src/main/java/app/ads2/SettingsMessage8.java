/*
 * Message holding one AdConfigMessage plus presence bits, built on GeneratedMessage, with a
 * default instance registered at class load. Static helpers set the nested settings, clear the
 * bits, parse from a ByteString and create builders. getSettings substitutes AdConfigMessage's
 * default when nothing was set, so callers never receive null. dynamicMethod serves schema info,
 * instances and builders to the base class.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class SettingsMessage8 extends GeneratedMessage<SettingsMessage8, SettingsBuilder> implements MessageOrBuilder {
    private static final SettingsMessage8 DEFAULT_INSTANCE;
    private int bitField0_;
    private AdConfigMessage settings_;

    static {
        SettingsMessage8 settingsMessage8;
        SettingsMessage8 settingsMessage82 = new SettingsMessage8();
        settingsMessage8 = settingsMessage82;
        DEFAULT_INSTANCE = settingsMessage8;
        GeneratedMessage.registerDefault(SettingsMessage8.class, settingsMessage8);
    }

    public static void setSettings(SettingsMessage8 settingsMessage8, AdConfigMessage adConfigMessage) {
        // Null is rejected with NullPointerException, so settings_ is either unset or non-null;
        // bitField0_ is left unchanged here.
        Objects.requireNonNull(adConfigMessage);
        settingsMessage8.settings_ = adConfigMessage;
    }

    public static SettingsMessage8 parseFrom(ByteString byteString, ExtensionRegistry registry) {
        // Parses using DEFAULT_INSTANCE as the prototype, with the given extension registry.
        return GeneratedMessage.parseMessage(DEFAULT_INSTANCE, byteString, registry);
    }

    public final int getBitField() {
        return this.bitField0_;
    }

    public final AdConfigMessage getSettings() {
        SettingsMessage8 settingsMessage8;
        AdConfigMessage  adConfigMessage;
        settingsMessage8 = this;
        adConfigMessage  = settingsMessage8.settings_;
        // An unset field reads as AdConfigMessage's default instance instead of null.
        if (adConfigMessage  == null) {
            adConfigMessage  = AdConfigMessage.getDefaultInstance();
        }
        return adConfigMessage;
    }

    public static SettingsMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearBitField(SettingsMessage8 settingsMessage8) {
        // Clears every bit at once and leaves settings_ untouched.
        settingsMessage8.bitField0_ = 0;
    }

    public static SettingsBuilder newBuilder() {
        // The cast matches the SettingsBuilder type that dynamicMethod creates for this message.
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Same mapping as the other messages: 3 builds info from two fixed strings, 4 a new
        // message, 5 a SettingsBuilder, 6 the default instance, and any other number gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{StringDecoder.StringDecryptor("ScKit-3b9a44dc70dba98618a90837a921ab0e", "ScKit-9085c897fb2b5a29"), StringDecoder.StringDecryptor("ScKit-f29256f655884b013ab4e77a7fa439e1", "ScKit-9085c897fb2b5a29")};
                SettingsMessage8 settingsMessage8 = DEFAULT_INSTANCE;
                return new DynamicMessageInfo(settingsMessage8, StringDecoder.StringDecryptor("ScKit-6f2c155fa167646fe63a9a6830b21c9f", "ScKit-9085c897fb2b5a29"), objArr);
            case 3:
                return new SettingsMessage8();
            case 4:
                return new SettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
