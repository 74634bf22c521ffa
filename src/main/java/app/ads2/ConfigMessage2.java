/*
 * Defines a message type whose state sits in private fields that have no accessors here. The
 * GeneratedMessage base reaches that state through dynamicMethod. Depending on the operation code,
 * dynamicMethod returns a marker byte, a DynamicMessageInfo built from decoded field names, a
 * fresh instance, a fresh builder, or the registered default instance. The default instance is
 * created and registered once during class initialization, before any dispatch can return it.
 */
package app.ads2;

import strings.StringDecoder;

public final class ConfigMessage2 extends GeneratedMessage<ConfigMessage2, ConfigMessageBuilder> implements MessageOrBuilder {
    /**
     * Built eagerly so the static block can register it, and returned unchanged by dispatch op 6
     * and by getDefaultInstance.
     */
    private static final ConfigMessage2 defaultInstance = new ConfigMessage2();
    private int flags;
    private int count;
    private ProtoKeyInfo header;
    private ProtoKeyInfo footer;
    private ProtoKeyInfo trailer;
    private int revision;
    /**
     * Starts as the shared empty list constant, cast through the raw type so it fits the
     * ProtoKeyInfo element type.
     */
    private ItemCollection<ProtoKeyInfo> items = (ItemCollection<ProtoKeyInfo>) (ItemCollection) ObjectArrayList.EMPTY_LIST;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }

    // Dispatches the message's schema operations by their index.
    @Override
    public final Object dynamicMethod(int op, Object first, Object second) {
        // Shifting by one means op 4 gives index 3 and returns a new empty ConfigMessage2. Op 2
        // gives index 1, which matches no branch, so it falls through to return null.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return ConfigMessage2.defaultInstance;
                    }
                    return new ConfigMessageBuilder(0);
                }
                return new ConfigMessage2();
            }
            // The args array mixes decoded names with ProtoKeyInfo.class. DynamicMessageInfo
            // receives it together with the default instance and one more decoded string.
            Object[] args = {StringDecoder.decode("ScKit-afcaf33141208456c50030776651cf38",
                    "ScKit-a530bc064fb9a1bf"),
                    StringDecoder.decode("ScKit-f141b2ef7fe9e6990796a17a475bb8cc",
                    "ScKit-a530bc064fb9a1bf"),
                    StringDecoder.decode("ScKit-be3bcd3ad4cf8cccd5611ae2d1c5952f",
                    "ScKit-66d4e813cfd6ce35"),
                    StringDecoder.decode("ScKit-ea13f245a5805ecb8f26b42367e4df60",
                    "ScKit-66d4e813cfd6ce35"),
                    StringDecoder.decode("ScKit-5672b408b48c5e3bd494569a264087a7",
                    "ScKit-66d4e813cfd6ce35"),
                    StringDecoder.decode("ScKit-0726616afb37dfb507cd04885b478def",
                    "ScKit-66d4e813cfd6ce35"), ProtoKeyInfo.class,
                    StringDecoder.decode("ScKit-3baee7abe6bfaa3c0ec27d0f827f5ecf",
                    "ScKit-66d4e813cfd6ce35")};
            ConfigMessage2 instance = ConfigMessage2.defaultInstance;
            return new DynamicMessageInfo(instance,
                    StringDecoder.decode("ScKit-42b9166046b2205bf8df5b68b6d054685d2699c1f38c668b6b93d5f9a8e69fddce3fd07889913bbacae8f5672823ba97",
                    "ScKit-66d4e813cfd6ce35"), args);
        }
        // Reached only for op 1, which returns the byte value 1.
        return (byte) 1;
    }

    public static ConfigMessage2 getDefaultInstance() {
        return defaultInstance;
    }
}
