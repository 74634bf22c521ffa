package app.ads2;

import strings.StringDecoder;

/**
 * Message holding a nested StoredState and two byte strings, with one shared default instance.
 */
public final class ConfigMessage6 extends GeneratedMessage<ConfigMessage6, ConfigMessage6Builder> implements MessageOrBuilder {

    public static ConfigMessage6 getDefaultInstance() {
        return defaultInstance;
    }

    private static final ConfigMessage6 defaultInstance = new ConfigMessage6();

    static {
        // defaultInstance is declared above this block, so it is already assigned when registered.
        GeneratedMessage.registerDefaultInstance(ConfigMessage6.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted by one. 1 returns 1, 3 returns message info, 4 a new message, 5 a new
        // builder and 6 the default instance. 2, 7 and any other code return null.
        int ordinal = methodToInvoke - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        } else {
                            return defaultInstance;
                        }
                    } else {
                        return new ConfigMessage6Builder(0);
                    }
                } else {
                    return new ConfigMessage6();
                }
            } else {
                return new DynamicMessageInfo(defaultInstance, StringDecoder.StringDecryptor("ScKit-453c0c05cc1568a62ecde8e1c383cdaae8c99a0bfcd4cf0fb498dd78ef518e10", "ScKit-ce0108c0812f659e"), new Object[]{StringDecoder.StringDecryptor("ScKit-dc90f7b61b6ff07a7950329f0061b9c6", "ScKit-ce0108c0812f659e"), StringDecoder.StringDecryptor("ScKit-66ca594d1ac2b19a735f4bc5e2acd6c0", "ScKit-ce0108c0812f659e"), StringDecoder.StringDecryptor("ScKit-49322721e29067afed5f9ffbd397afed", "ScKit-ce0108c0812f659e"), StringDecoder.StringDecryptor("ScKit-3c0d84815dac606223ec0697cf162233", "ScKit-ce0108c0812f659e")});
            }
        } else {
            return (byte) 1;
        }
    }

    /**
     * An unset nested config yields the shared default instead of null.
     */
    public final StoredState getNestedConfig() {
        StoredState nestedConfig = zze;
        if (nestedConfig == null) {
            return StoredState.getDefaultInstance();
        }
        return nestedConfig;
    }

    public final ByteString getPrimaryBytes() {
        return zzf;
    }

    public final ByteString getSecondaryBytes() {
        return zzg;
    }

    private int zzb;
    private StoredState zze;
    private ByteString zzf;
    private ByteString zzg;

    public static ConfigMessage6 parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(defaultInstance, data, extensionRegistry);
    }

    /**
     * Both byte fields start as ByteString.EMPTY, so a new instance never returns null from their
     * getters.
     */
    public ConfigMessage6() {
        ByteString emptyByteString = ByteString.EMPTY;
        this.zzf = emptyByteString;
        this.zzg = emptyByteString;
    }


}
