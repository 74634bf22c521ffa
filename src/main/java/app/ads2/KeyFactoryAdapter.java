package app.ads2;

import java.security.GeneralSecurityException;

/**
 * The key factory of a key manager: i validates a key format, q creates a new key from it and m
 * parses a format. kind records which manager's keys it makes, and so which format and key
 * messages it handles:
 * 0 ScanResult (key size) to SettingsMessage (random key bytes),
 * 1 ProfileInfo (key size, AES parameters) to ConfigMessage12 (random key bytes, the parameters),
 * 2 AdConfigMessage to SettingsMessage8 (the format itself is the key's settings),
 * 3 TextMessage to AesKey2 (the format itself is the key's parameters).
 * Every new key has version 0. The manager argument only picks the kind; it is not kept.
 */
public final class KeyFactoryAdapter extends com.google.android.gms.internal.ads.a_2 {
    public final int kind;

    public KeyFactoryAdapter(KeyTypeManager manager, Class formatClass) {
        super(formatClass);
        this.kind = 0;
    }

    public KeyFactoryAdapter(KeyTypeManager3 manager, Class formatClass) {
        super(formatClass);
        this.kind = 1;
    }

    /** The third argument is not kept. */
    public KeyFactoryAdapter(KeyTypeManager3 manager, Class formatClass, Object unused) {
        super(formatClass);
        this.kind = 2;
    }

    /** Kind 4, for the hybrid key manager; no branch of its own reads it. */
    public KeyFactoryAdapter(KeyManagerImpl manager, Class formatClass) {
        super(formatClass);
        this.kind = 4;
    }

    public KeyFactoryAdapter(AesKeyManager manager, Class formatClass) {
        super(formatClass);
        this.kind = 3;
    }

    @Override
    public final void i(MessageSource format) throws GeneralSecurityException {
        switch (kind) {
            case 0:
                KeyParamValidator.checkKeySize(((ScanResult) format).getValue());
                return;
            case 1: {
                ProfileInfo profile = (ProfileInfo) format;
                KeyParamValidator.checkKeySize(profile.getVersion());
                // The same parameter sizes the manager accepts on its keys.
                int size = profile.getConfig().getKeySize();
                if (size != 12 && size != 16) {
                    throw new GeneralSecurityException("unsupported parameter size " + size);
                }
                return;
            }
            default:
                // Kinds 2 and 3 carry no key material, so any format is accepted.
                return;
        }
    }

    @Override
    public final Object q(MessageSource format) {
        switch (kind) {
            case 0: {
                byte[] bytes = NonceGenerator.generate(((ScanResult) format).getValue());
                SettingsMessageBuilder builder = SettingsMessage.newBuilder();
                ensureMutable(builder);
                SettingsMessage.setMode((SettingsMessage) builder.instance, ByteString.copyFromRange(bytes, 0, bytes.length));
                ensureMutable(builder);
                SettingsMessage.clearFlags((SettingsMessage) builder.instance);
                return builder.build();
            }
            case 1: {
                ProfileInfo profile = (ProfileInfo) format;
                ConfigMessage12Builder builder = ConfigMessage12.newBuilder();
                ensureMutable(builder);
                ConfigMessage12.setSettings((ConfigMessage12) builder.instance, profile.getConfig());
                byte[] bytes = NonceGenerator.generate(profile.getVersion());
                ensureMutable(builder);
                ConfigMessage12.setKey((ConfigMessage12) builder.instance, ByteString.copyFromRange(bytes, 0, bytes.length));
                ensureMutable(builder);
                ConfigMessage12.clearVersion((ConfigMessage12) builder.instance);
                return builder.build();
            }
            case 2: {
                SettingsBuilder builder = SettingsMessage8.newBuilder();
                ensureMutable(builder);
                SettingsMessage8.setSettings((SettingsMessage8) builder.instance, (AdConfigMessage) format);
                ensureMutable(builder);
                SettingsMessage8.clearBitField((SettingsMessage8) builder.instance);
                return builder.build();
            }
            default: {
                AesKey2Builder builder = AesKey2.newBuilder();
                ensureMutable(builder);
                AesKey2.setParams((AesKey2) builder.instance, (TextMessage) format);
                ensureMutable(builder);
                AesKey2.clearVersion((AesKey2) builder.instance);
                return builder.build();
            }
        }
    }

    @Override
    public final MessageSource m(ByteString bytes) {
        ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
        switch (kind) {
            case 0:
                return ScanResult.parseFrom(bytes, registry);
            case 1:
                return ProfileInfo.parseFrom(bytes, registry);
            case 2:
                return AdConfigMessage.parseFrom(bytes, registry);
            default:
                return TextMessage.parseFrom(bytes, registry);
        }
    }

    /** A builder that has already built copies its message first, so built messages never change. */
    private static void ensureMutable(MessageBuilder builder) {
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
    }
}
