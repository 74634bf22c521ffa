/*
 * Message class with three schema fields, one int and two strings. Its behaviour is driven by
 * dynamicMethod, the single entry point the GeneratedMessage runtime calls with an operation
 * number. A static block creates one default instance and registers it. That instance is then
 * shared by getDefaultInstance, the schema branch and the default-instance branch.
 */
package app.ads2;

import strings.StringDecoder;

public final class AdSignalProto extends GeneratedMessage<AdSignalProto, ProtoBuilder> implements MessageOrBuilder {
    private static final AdSignalProto defaultInstance;
    // Field names are read reflectively through the message schema.
    private int zzb;
    private String zze = "";
    private String zzf = "";

    static {
        AdSignalProto instance = new AdSignalProto();
        defaultInstance = instance;
        GeneratedMessage.registerDefaultInstance(AdSignalProto.class, instance);
    }

    public static AdSignalProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int i, Object argument1, Object argument2) {
        // Operation numbers are shifted down by one before the checks. An operation of 1 returns
        // the byte 1, 3 builds the schema description, 4 creates a new empty message, 5 creates a
        // ProtoBuilder, 6 returns the default instance, and any other value returns null.
        int index = i - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] fieldNames = {StringDecoder.StringDecryptor("ScKit-55bac4d2a557eac5a82be583aa6484fb", "ScKit-33209148877dc2d6"), StringDecoder.StringDecryptor("ScKit-24000c5bc7e6849f11d4ac78f1fe550d", "ScKit-33209148877dc2d6"), StringDecoder.StringDecryptor("ScKit-d0482ce6dcb7ae424ddf59a080f848e7", "ScKit-33209148877dc2d6")};
                return new DynamicMessageInfo(defaultInstance, StringDecoder.StringDecryptor("ScKit-9648349cb3279925c1e8b7ce133d7e732311ffdebc26d7bc2944ffa7b6c18670", "ScKit-33209148877dc2d6"), fieldNames);
            }
            if (index == 3) {
                return new AdSignalProto();
            }
            if (index != 4) {
                return index != 5 ? null : defaultInstance;
            }
            return new ProtoBuilder(4);
        }
        return (byte) 1;
    }
}
