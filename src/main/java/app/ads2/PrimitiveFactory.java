package app.ads2;

import java.security.GeneralSecurityException;

/** Makes keys with a key type's factory: parses a key format from bytes, checks it, then creates the key. */
public final class PrimitiveFactory {
    private final com.google.android.gms.internal.ads.a_2 keyFactory;

    public PrimitiveFactory(com.google.android.gms.internal.ads.a_2 keyFactory) {
        this.keyFactory = keyFactory;
    }

    public MessageSource parseKey(ByteString serializedFormat) throws GeneralSecurityException {
        MessageSource format = keyFactory.m(serializedFormat);
        keyFactory.i(format);
        return (MessageSource) keyFactory.q(format);
    }
}
