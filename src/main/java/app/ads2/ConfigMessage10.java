/*
 * Message type with one int field, two nested message fields and a presence bitmask in zzb. The
 * static setters each write a field and set its bit, and dynamicMethod answers the base class's
 * numbered requests. The shared DEFAULT_INSTANCE is created and registered when the class loads,
 * so newBuilder and the schema start from it.
 */
package app.ads2;

import java.util.Objects;

import strings.protection.runtime.encoding.codec.support.StringDecoder;

public final class ConfigMessage10 extends GeneratedMessage<ConfigMessage10, ConfigMessage10Builder> implements MessageOrBuilder {
    private static final ConfigMessage10 DEFAULT_INSTANCE;
    // Field names are read reflectively by the message schema.
    private int zzb;
    /**
     * Presence bits are 1 for zze, 2 for zzf and 4 for zzg; the setters only OR bits in, so no bit
     * is cleared here.
     */
    private int zze;
    private FlagsMessage zzf;
    private ProtoConfigMessage zzg;

    static {
        ConfigMessage10 instance = new ConfigMessage10();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage10.class, instance);
    }

    public static ConfigMessage10 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage10Builder newBuilder() {
        return (ConfigMessage10Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * A null argument is rejected before anything changes, leaving field and bit untouched; the
     * same holds for setSecondaryConfig.
     */
    public static void setPrimaryConfig(ConfigMessage10 message, FlagsMessage flagsMessage) {
        Objects.requireNonNull(flagsMessage);
        message.zzf = flagsMessage;
        message.zzb |= 2;
    }

    public static void setSecondaryConfig(ConfigMessage10 message, ProtoConfigMessage details) {
        Objects.requireNonNull(details);
        message.zzg = details;
        message.zzb |= 4;
    }

    /**
     * Always stores 1; no setter here writes another value.
     */
    public static void setEnabledFlag(ConfigMessage10 message) {
        message.zze = 1;
        message.zzb |= 1;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Requests are numbered from 1: i = 1 gives the byte 1, 3 the schema info, 4 a new empty
        // message, 5 a new builder, 6 the default instance, and 2 or any other number null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // This array pairs with the schema string below, so its order, including
                // ValueVerifier.INSTANCE, must follow that schema.
                Object[] objArr = {StringDecoder.decode("ScKit-ec1dbdecdb270ff241c965d62f5e53b3",
                        "ScKit-88bbe8a68d20b797"),
                        StringDecoder.decode("ScKit-1a2a3c0e9f71830a73db5209f0a46af1",
                        "ScKit-88bbe8a68d20b797"), ValueVerifier.INSTANCE,
                        StringDecoder.decode("ScKit-020e3598c7fdd0390c78373bcc8714c5",
                        "ScKit-88bbe8a68d20b797"),
                        StringDecoder.decode("ScKit-38a885f072555d211f44695b99fbd679",
                        "ScKit-88bbe8a68d20b797")};
                ConfigMessage10 defaultInstance = DEFAULT_INSTANCE;
                return new DynamicMessageInfo(defaultInstance,
                        StringDecoder.decode("ScKit-6f3f8b612dc05f5e50cc59686e7e47117cbb83f34ea10a003239d8ef4e1752b7",
                        "ScKit-88bbe8a68d20b797"), objArr);
            case 3:
                return new ConfigMessage10();
            case 4:
                return new ConfigMessage10Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
