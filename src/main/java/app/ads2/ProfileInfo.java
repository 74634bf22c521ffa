/*
 * Message type with an AesKeyFormat config and an int version, built on GeneratedMessage like the
 * other messages here. One default instance is created and registered in the static block, and
 * newBuilder, parseFrom and t's factory branches start from it. The setters are static and write
 * into the given instance.
 */
package app.ads2;

import java.util.Objects;

public final class ProfileInfo extends GeneratedMessage<ProfileInfo, ProfileInfoBuilder> implements MessageLiteOrBuilder {
    private static final ProfileInfo DEFAULT_INSTANCE;
    private AesKeyFormat config_i;
    private int version_;


    // Generated-message dispatch: the index selects which operation to perform.
    @Override
    public final Object t(int methodToInvoke, Object obj, Object obj2) {
        // This uses the same mapping as the other messages: 1 yields byte 1, 3 the
        // DynamicMessageInfo, 4 a new ProfileInfo, 5 a builder, 6 the default instance, and
        // anything else null.
        int ordinal = methodToInvoke - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new ProfileInfoBuilder(null);
                }
                if (ordinal != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ProfileInfo();
        }
        Object[] objArr = {strings.StringDecoder.StringDecryptor("ScKit-6dbaffe72c8ffec0f704e1bca42d693a", "ScKit-69464e6be9cf2c72"), strings.StringDecoder.StringDecryptor("ScKit-ab8c7cb77642f9f3c0d089d16de67df4", "ScKit-69464e6be9cf2c72")};
        ProfileInfo defaultProfileInfo = DEFAULT_INSTANCE;
        return new DynamicMessageInfo(defaultProfileInfo, strings.StringDecoder.StringDecryptor("ScKit-b9fe0b500cf26492ff8c7b8df3132565", "ScKit-69464e6be9cf2c72"), objArr);
    }

    public final int getVersion() {
        return this.version_;
    }

    public final AesKeyFormat getConfig() {
        AesKeyFormat aesKeyFormat = this.config_i;
        // getConfig never returns null, because an unset config reads as AesKeyFormat's default
        // instance.
        return aesKeyFormat == null ? AesKeyFormat.getDefaultInstance() : aesKeyFormat;
    }

    public static ProfileInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProfileInfo profileInfo = new ProfileInfo();
        DEFAULT_INSTANCE = profileInfo;
        GeneratedMessage.s(ProfileInfo.class, profileInfo);
    }

    public static ProfileInfoBuilder newBuilder() {
        return (ProfileInfoBuilder) DEFAULT_INSTANCE.n();
    }

    public static void setConfig(ProfileInfo profileInfo, AesKeyFormat aesKeyFormat) {
        // Null is rejected, so this setter cannot clear the config.
        Objects.requireNonNull(aesKeyFormat);
        profileInfo.config_i = aesKeyFormat;
    }

    public static void setVersion(ProfileInfo profileInfo, int i10) {
        profileInfo.version_ = i10;
    }

    public static ProfileInfo parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
        // Parsing starts from DEFAULT_INSTANCE and leaves the work to GeneratedMessage.m, passing
        // the registry through.
        return GeneratedMessage.m(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

}
