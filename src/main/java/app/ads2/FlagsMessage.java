/*
 * Protobuf-lite style message with one boolean and one int field, plus a shared default instance
 * registered when the class loads. zzb is a presence bitfield: setFlag sets bit 1 and stores zze,
 * and setValue sets bit 2 and stores zzf, so after both calls on a new message zzb is 3. dispatch
 * answers the runtime's requests for instances, builders and schema info.
 */
package app.ads2;

import strings.protect.codec.text.runtime.decoder.StringDecoder;

public final class FlagsMessage extends GeneratedMessage<FlagsMessage, FlagsBuilder> implements MessageOrBuilder {
    private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    private int zzb;
    private boolean zze;
    private int zzf;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered here.
        GeneratedMessage.registerDefaultInstance(FlagsMessage.class, FlagsMessage.DEFAULT_INSTANCE);
    }

    public static FlagsBuilder newBuilder() {
        FlagsBuilder builder = (FlagsBuilder) FlagsMessage.DEFAULT_INSTANCE.createBuilder();
        return builder;
    }

    // Protobuf-lite dispatch: 0 = initialized check, 2 = message info, 3 = new instance, 4 = new builder, 5 = default instance
    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // The switch is keyed on i - 1, so an argument of 1 reaches case 0 and returns byte 1, 6
        // reaches case 5, and any value outside 1 to 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {StringDecoder.StringDecryptor("ScKit-e80bfa591f595e52b0cf0a5c4aa79942",
                        "ScKit-cec23f4453e1c397"),
                        StringDecoder.StringDecryptor("ScKit-e5b157149dac5c3fdb1af4cc818b3033",
                        "ScKit-cec23f4453e1c397"),
                        StringDecoder.StringDecryptor("ScKit-2318643f1061dd954c7567e82c59aa5c",
                        "ScKit-174542c69eeee58e")};
                return new DynamicMessageInfo(FlagsMessage.DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-7abd05b9263350137bd6a15741a69c352e8109ab008f31a095aaca94dd1d3994",
                        "ScKit-174542c69eeee58e"), objArr);
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsBuilder(null);
            case 5:
                return FlagsMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static FlagsMessage getDefaultInstance() {
        FlagsMessage instance = FlagsMessage.DEFAULT_INSTANCE;
        return instance;
    }

    /**
     * Mutates the given message in place, so passing DEFAULT_INSTANCE would change the value every
     * getDefaultInstance() caller sees.
     */
    public static void setFlag(FlagsMessage message, boolean b) {
        message.zzb |= 1;
        message.zze = b;
    }

    public static void setValue(FlagsMessage message, int i) {
        message.zzb |= 2;
        message.zzf = i;
    }

    public static FlagsMessage getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }
}
