/*
 * Manages one of two key kinds, chosen by the variant fixed at construction, and every parse,
 * validate, factory and type-string call switches on it. Variant 0 follows the SettingsMessage
 * path and any other variant follows the AesKeyProto path. On that path validation checks the key
 * size field, requires a 32-byte params block and keeps the config limit between 10 and 16.
 * validateKey casts its argument without checking it, so it expects a message of the type that
 * parseKey gives for the same variant.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import secure.text.kit.runtime.core.strings.StringDecoder;

public final class KeyTypeManager extends PrimitiveKeyManager {
    /**
     * Every switch below reads this value, with 0 choosing the SettingsMessage path and any other
     * value the AesKeyProto path.
     */
    public final int variant;

    public KeyTypeManager(int variant) {
        // Variant 1 manages AesKeyProto keys, every other variant SettingsMessage keys.
        super(variant != 1 ? SettingsMessage.class : AesKeyProto.class,
                variant != 1
                        ? new KeyFactoryBase[]{new TimeSpanFactory(Aead.class)}
                        : new KeyFactoryBase[]{new SignatureKeyFactory(SignatureKey.class)});
        this.variant = variant;
    }

    public static KeyFormatEntry<ScanResult> createKeyEntry(int i, int i2) {
        ScanResultBuilder builder = ScanResult.newBuilder();
        // A builder that was already built is copied and marked unbuilt first, so setValue writes
        // to a fresh instance rather than one build already handed out.
        if (builder.isBuilt) {
            builder.makeMutableCopy();
            builder.isBuilt = false;
        }
        ScanResult.setValue((ScanResult) builder.instance, i);
        ScanResult key = (ScanResult) builder.build();
        // The new key is paired with i2 in the returned entry.
        return new KeyFormatEntry<>(key, i2);
    }

    /**
     * Accepts limits from 10 to 16 inclusive: 10 and 16 pass, 9 raises the first error and 17
     * raises the second.
     */
    public static void validateKeySize(ConfigMessage4 params) throws GeneralSecurityException {
        if (params.getLimit() < 10) {
            throw new GeneralSecurityException(StringDecoder.StringDecryptor("ScKit-86a12e514b030eb1da9d17e60dec8b9cc2a61d4ed38582159f106a4f20c4f42f", "ScKit-58fdac6a0bffe471"));
        } else if (params.getLimit() > 16) {
            throw new GeneralSecurityException(StringDecoder.StringDecryptor("ScKit-0b2f6a616793eaef655e2bf3cc6a046cc9ac7237f1602a86706f8e0832aef228", "ScKit-58fdac6a0bffe471"));
        }
    }

    @Override
    public final MessageSource parseKey(ByteString byteString) {
        // validateKey casts to the same message type for each variant, so these two switches must
        // stay matched.
        switch (this.variant) {
            case 0:
                return SettingsMessage.parseFrom(byteString, ExtensionRegistry.getEmptyRegistry());
            default:
                return AesKeyProto.parseFrom(byteString, ExtensionRegistry.getEmptyRegistry());
        }
    }

    @Override
    public final void validateKey(MessageSource messageSource) throws GeneralSecurityException {
        MessageSource messageSource2 = messageSource;
        switch (this.variant) {
            case 0:
                SettingsMessage mode = (SettingsMessage) messageSource2;
                // The flags value goes through the shared index check against 0, then the length
                // of the mode bytes goes to checkKeySize.
                KeyParamValidator.checkIndex(mode.getFlags(), 0);
                KeyParamValidator.checkKeySize(mode.getMode().size());
                return;
            default:
                AesKeyProto key = (AesKeyProto) messageSource2;
                KeyParamValidator.checkIndex(key.getKeySize(), 0);
                // Params must be exactly 32 bytes long, and any other length, including empty, is
                // rejected before the config limit is checked.
                if (key.getParams().size() != 32) {
                    throw new GeneralSecurityException(StringDecoder.StringDecryptor("ScKit-c7d1634d589bacda9dc89e09c532c7dc6646ca749c57390f4be5d86c5fd8acf7fdf59bece70f1dc0922db71f793b6cb4", "ScKit-58fdac6a0bffe471"));
                }
                KeyTypeManager.validateKeySize(key.getConfig());
                return;
        }
    }

    @Override
    public final com.google.android.gms.internal.ads.a_2 getKeyFactory() {
        // Variant 0 wraps this manager with the ScanResult class, while other variants get a
        // template manager for AesGcmKeyProto.
        switch (this.variant) {
            case 0:
                return new KeyFactoryAdapter(this, ScanResult.class);
            default:
                return new KeyTemplateManager(AesGcmKeyProto.class);
        }
    }

    @Override
    public final String getTypeUrl() {
        // Each path returns its own decoded type string, so the two key kinds report different
        // types.
        switch (this.variant) {
            case 0:
                return StringDecoder.StringDecryptor("ScKit-f968a302c99efd79a16d7a8e451aeef0253b3d17734ed184c076f84ef08794baaaa4de6dbd965ca6def0c20191523a7cba0de8d566bf65135c6456de3f7f2115", "ScKit-58fdac6a0bffe471");
            default:
                return StringDecoder.StringDecryptor("ScKit-f968a302c99efd79a16d7a8e451aeef0253b3d17734ed184c076f84ef08794ba3efa9d4336f2aac322e0b6a470bcc82d379296e045e46094732323fb9327695d", "ScKit-58fdac6a0bffe471");
        }
    }

    @Override
    public final int getVersion() {
        return 3;
    }
}
