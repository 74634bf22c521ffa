package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import app.ads2.ChaCha20Engine;
import app.ads2.PolyAeadBase;

/**
 * Stands in for the ads SDK's bundled AEAD over the 24-byte-nonce ChaCha20: the payload
 * and the Poly1305 key stream both come from a ChaCha20Engine under the one 32-byte key.
 */
public final class v0_2 extends PolyAeadBase {
    public v0_2(final byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    public final w0_2 createCipher(final byte[] key, final int initialCounter) throws InvalidKeyException {
        return new ChaCha20Engine(key, initialCounter);
    }
}
