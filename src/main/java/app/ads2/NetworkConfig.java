/*
 * A message type with a name string, a repeated list of FeatureConfig2 entries, and three int
 * fields that default to 1000, following the GeneratedMessage pattern. The static block registers
 * the single default instance, which both getDefaultInstance and getInstance return. dynamicMethod
 * answers the framework's numbered requests, including the schema info that pairs field names with
 * the FeatureConfig2 element class and with a ValueVerifier. setName is the only setter and
 * records presence in bit 1 of zzb.
 */
package app.ads2;

import java.util.Objects;

import protection.runtime.text.codec.support.strings.StringDecoder;

public final class NetworkConfig extends GeneratedMessage<NetworkConfig, NetworkConfigBuilder> implements MessageOrBuilder {
    private static final NetworkConfig DEFAULT_INSTANCE;

    /**
     * Holds the presence bits; this class writes only bit 1, which marks the name as set.
     */
    private int zzb;
    private String zze = "";
    /**
     * Starts as the shared EMPTY_LIST instance rather than a new list for each message.
     */
    private ItemCollection<FeatureConfig2> zzf = (ItemCollection<FeatureConfig2>) (ItemCollection) ObjectArrayList.EMPTY_LIST;
    /**
     * zzg, zzh and zzi each start at 1000 in every new instance, including the default instance.
     */
    private int zzg = 1000;
    private int zzh = 1000;
    private int zzi = 1000;

    public static void setName(NetworkConfig networkConfig, String value) {
        // A null name is rejected with NullPointerException before any field changes, so the
        // presence bit is never set for null.
        Objects.requireNonNull(value);
        networkConfig.zzb |= 1;
        networkConfig.zze = value;
    }

    static {
        NetworkConfig networkConfig = new NetworkConfig();
        DEFAULT_INSTANCE = networkConfig;
        GeneratedMessage.registerDefault(NetworkConfig.class, networkConfig);
    }

    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        // Code 1 maps to case 0. Code 2, and any code above 6, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] infoObjects = new Object[10];
                infoObjects[0] = StringDecoder.decode("ScKit-d91de58b39d3acb3dcfd4828b8432c20", "ScKit-82eb8c7c4921ca3b");
                infoObjects[1] = StringDecoder.decode("ScKit-63e304d5be736b3ba7cbd99505e0a147", "ScKit-82eb8c7c4921ca3b");
                infoObjects[2] = StringDecoder.decode("ScKit-4fa16881b246bb3e134d05912bf5c022", "ScKit-82eb8c7c4921ca3b");
                // The element class follows the repeated field's name, so parsing can create
                // FeatureConfig2 entries.
                infoObjects[3] = FeatureConfig2.class;
                infoObjects[4] = StringDecoder.decode("ScKit-7ec4d4f840eb9c5b105608f1ca801177", "ScKit-82eb8c7c4921ca3b");
                // The same ValueVerifier object is paired with each of the three field names that
                // follow.
                Object fieldSchema = ValueVerifier.INSTANCE;
                infoObjects[5] = fieldSchema;
                infoObjects[6] = StringDecoder.decode("ScKit-0c11a591256bf38e0e47977aa280c75a", "ScKit-82eb8c7c4921ca3b");
                infoObjects[7] = fieldSchema;
                infoObjects[8] = StringDecoder.decode("ScKit-0db4f1b6934cf10ef03916a15bed87da", "ScKit-82eb8c7c4921ca3b");
                infoObjects[9] = fieldSchema;
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.decode("ScKit-4346411adf4e6fe67db6e803dea46341fb107c32bf856b5253b06d5b0480b4d0ab04536ff6118097d93357f800182219", "ScKit-82eb8c7c4921ca3b"), infoObjects);
            case 3:
                return new NetworkConfig();
            case 4:
                return new NetworkConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static NetworkConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static NetworkConfig getInstance() {
        return DEFAULT_INSTANCE;
    }
}
