/*
 * A generated-style message with three int fields. Its single default instance is created and
 * registered with GeneratedMessage when the class loads. dynamicMethod answers the framework's
 * operation codes with an initialization byte, the message info, a fresh instance, a builder, or
 * the default instance.
 */
package app.ads2;

import strings.StringDecoder;

public final class ProtoKeyInfo extends GeneratedMessage<ProtoKeyInfo, MessageBuilder> implements MessageOrBuilder {
    private static final ProtoKeyInfo DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info, so they keep their original names.
    private int zzb;
    private int zze;
    private int zzf;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Subtracting 1 maps codes 1 to 6 onto cases 0 to 5. Code 2, which is case 1, and any
        // unknown code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info ties the default instance to a descriptor string and three name
                // strings, which must follow the declared field order.
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-6a2ec70f4a7404fc589ca0e8885819e97acab9853ce9fb04a23b2390ebd81625", "ScKit-051cea3c4be890ec"), new Object[]{StringDecoder.StringDecryptor("ScKit-6eef02eac4845511788505b699104fcb", "ScKit-051cea3c4be890ec"), StringDecoder.StringDecryptor("ScKit-fc873c432a3dc6331f73ae5ea0d427f2", "ScKit-051cea3c4be890ec"), StringDecoder.StringDecryptor("ScKit-5cdb152719d03c442173c98dc0c4844d", "ScKit-051cea3c4be890ec")});
            case 3:
                return new ProtoKeyInfo();
            case 4:
                return new MessageBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The static field is set before registration, so getDefaultInstance, case 5 and the
        // registry share one object.
        ProtoKeyInfo protoKeyInfo = new ProtoKeyInfo();
        DEFAULT_INSTANCE = protoKeyInfo;
        GeneratedMessage.registerDefaultInstance(ProtoKeyInfo.class, protoKeyInfo);
    }

    public static ProtoKeyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
