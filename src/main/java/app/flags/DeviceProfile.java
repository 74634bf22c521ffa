/*
 * Message type with an int field and seven string fields, each string starting as "" so none is
 * null on a new instance. It keeps one default instance that a static block registers with
 * ProtoMessage. It answers the base class's numbered dispatch requests, and no accessors are
 * declared here.
 */
package app.flags;

import strings.StringDecoder;

public final class DeviceProfile extends ProtoMessage<DeviceProfile, DeviceProfileBuilder> implements MessageLite {

    private static final DeviceProfile DEFAULT_INSTANCE = new DeviceProfile();
    // Field names are resolved reflectively through the message schema, so they keep their original names.
    private int zze;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";
    private String zzk = "";
    private String zzl = "";

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // Same request numbering as DeviceList: 1 gives the byte 1, 3 the schema, 4 a new
        // DeviceProfile, 5 a DeviceProfileBuilder, 6 the default instance and anything else null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DeviceProfileBuilder();
                }
                return new DeviceProfile();
            }
            // Eight StringDecryptor entries go to ConfigSchema in this order, together with a
            // further descriptor string; reordering them changes what the schema receives.
            Object[] objArr = {StringDecoder.StringDecryptor("ScKit-438485c7c51c8b7c886b961bfbb2cbca", "ScKit-5d3e8d0e344aece4"),
                    StringDecoder.StringDecryptor("ScKit-5610fb546c449776e01cad7fdbe371e9", "ScKit-5d3e8d0e344aece4"),
                    StringDecoder.StringDecryptor("ScKit-abe239a818a7d50ccba4580c4b7b17f3", "ScKit-5d3e8d0e344aece4"),
                    StringDecoder.StringDecryptor("ScKit-3df07f8633bef2aa5fa16332f1d87af9", "ScKit-5d3e8d0e344aece4"),
                    StringDecoder.StringDecryptor("ScKit-d30e83b5e3d1a5ecb79ffe5dab579461", "ScKit-1889208b71537fa9"),
                    StringDecoder.StringDecryptor("ScKit-2e0d0dfb39ec7a523a7ef11e08a711cf", "ScKit-1889208b71537fa9"),
                    StringDecoder.StringDecryptor("ScKit-1f3ea28044f0f7f918fdeac869c942a1", "ScKit-1889208b71537fa9"),
                    StringDecoder.StringDecryptor("ScKit-5e9e00139eb4d0af7f38b63930502183", "ScKit-1889208b71537fa9")};
            return new ConfigSchema(DEFAULT_INSTANCE,
                    StringDecoder.StringDecryptor("ScKit-dbbffaaa3b7ab2bec38129f16a450b1ae8ef1cb189cb55d51249f085d6ed3e67b5fe46ef1df8fc412a5f3a918c733f26", "ScKit-1889208b71537fa9"), objArr);
        }
        return (byte) 1;
    }

    public static DeviceProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Although this block sits at the end of the class, it still runs after DEFAULT_INSTANCE
        // is set, because static initializers run in textual order and the field is declared
        // first.
        ProtoMessage.registerDefaultInstance(DeviceProfile.class, DEFAULT_INSTANCE);
    }
}
