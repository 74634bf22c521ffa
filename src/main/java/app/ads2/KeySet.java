package app.ads2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Authenticated encryption from a cipher and a MAC (encrypt then authenticate): the ciphertext is
 * followed by the MAC's tag of the associated data, the ciphertext and the associated data's
 * length in bits as 8 big-endian bytes.
 */
public final class KeySet implements Aead {
    public final PrimitiveKey cipher;
    public final SignatureKey mac;

    public KeySet(PrimitiveKey cipher, SignatureKey mac) {
        this.cipher = cipher;
        this.mac = mac;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = cipher.encrypt(plaintext);
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        byte[] macInput = ByteBuffer.allocate(aad.length + ciphertext.length + 8)
                .put(aad)
                .put(ciphertext)
                .putLong(aad.length * 8L)
                .array();
        byte[] tag = mac.encrypt(macInput);
        return ByteBuffer.allocate(ciphertext.length + tag.length).put(ciphertext).put(tag).array();
    }
}
