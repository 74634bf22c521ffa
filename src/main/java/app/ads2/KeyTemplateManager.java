package app.ads2;

import java.security.GeneralSecurityException;

/**
 * The key factory of message authentication keys: a format (AesGcmKeyProto) gives the key size
 * and the tag settings, and a new key (AesKeyProto, version 0) gets that many fresh key bytes and
 * the same tag settings.
 */
public final class KeyTemplateManager extends com.google.android.gms.internal.ads.a_2 {
    public KeyTemplateManager(Class formatClass) {
        super(formatClass);
    }

    @Override
    public final void i(MessageSource format) throws GeneralSecurityException {
        AesGcmKeyProto keyFormat = (AesGcmKeyProto) format;
        KeyTypeManager.validateKeySize(keyFormat.getParams());
        // The manager accepts only 32-byte keys, so a format for any other size is refused here.
        if (keyFormat.getKeySize() != 32) {
            throw new GeneralSecurityException("key size must be 32 bytes, not " + keyFormat.getKeySize());
        }
    }

    @Override
    public final Object q(MessageSource format) {
        AesGcmKeyProto keyFormat = (AesGcmKeyProto) format;
        AesKeyProtoBuilder builder = AesKeyProto.newBuilder();
        byte[] bytes = NonceGenerator.generate(keyFormat.getKeySize());
        ensureMutable(builder);
        AesKeyProto.setKeyValue((AesKeyProto) builder.instance, ByteString.copyFromRange(bytes, 0, bytes.length));
        ensureMutable(builder);
        AesKeyProto.setConfig((AesKeyProto) builder.instance, keyFormat.getParams());
        return builder.build();
    }

    @Override
    public final MessageSource m(ByteString bytes) {
        return AesGcmKeyProto.parseFrom(bytes, ExtensionRegistry.getEmptyRegistry());
    }

    /** A builder that has already built copies its message first, so built messages never change. */
    private static void ensureMutable(MessageBuilder3 builder) {
        if (builder.isBuilt) {
            builder.makeMutableCopy();
            builder.isBuilt = false;
        }
    }
}
