package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Turns a key of KeyTypeManager3 into its Aead. kind 0 takes a ConfigMessage12 key (AES key bytes,
 * and the nonce size in its settings) and seals in EAX mode. kind 1 takes a SettingsMessage8 key,
 * whose settings only name a key held by a key-management service; no such service is reachable
 * here, so that primitive cannot be made.
 */
public final class AeadPrimitiveFactory extends KeyFactoryBase {
    public final int kind;

    public AeadPrimitiveFactory(Class<?> primitiveClass, int kind) {
        super(primitiveClass);
        this.kind = kind;
    }

    @Override
    public Object create(Object key) throws GeneralSecurityException {
        if (kind == 0) {
            ConfigMessage12 eaxKey = (ConfigMessage12) key;
            return new EaxAead(eaxKey.getKey().toByteArray(), eaxKey.getSettings().getKeySize());
        }
        SettingsMessage8 remoteKey = (SettingsMessage8) key;
        throw new GeneralSecurityException("no key-management service for " + remoteKey.getSettings().getValue());
    }

    /**
     * AES in EAX mode: the output is the random nonce, the CTR ciphertext and a 16-byte tag, the
     * XOR of the CMACs of the nonce, the associated data and the ciphertext, each prefixed by its
     * own tweak block (0, 1 and 2).
     */
    static final class EaxAead implements Aead {
        private final byte[] key;
        private final int nonceSize;

        EaxAead(byte[] key, int nonceSize) throws GeneralSecurityException {
            if (nonceSize != 12 && nonceSize != 16) {
                throw new GeneralSecurityException("nonce size must be 12 or 16 bytes");
            }
            this.key = key.clone();
            this.nonceSize = nonceSize;
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            byte[] nonce = NonceGenerator.generate(nonceSize);
            byte[] nonceMac = tweakedMac(0, nonce);
            byte[] dataMac = tweakedMac(1, associatedData == null ? new byte[0] : associatedData);
            Cipher ctr = Cipher.getInstance("AES/CTR/NoPadding");
            ctr.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(nonceMac));
            byte[] ciphertext = ctr.doFinal(plaintext);
            byte[] cipherMac = tweakedMac(2, ciphertext);
            byte[] out = new byte[nonceSize + ciphertext.length + 16];
            System.arraycopy(nonce, 0, out, 0, nonceSize);
            System.arraycopy(ciphertext, 0, out, nonceSize, ciphertext.length);
            for (int i = 0; i < 16; i++) {
                out[nonceSize + ciphertext.length + i] = (byte) (nonceMac[i] ^ dataMac[i] ^ cipherMac[i]);
            }
            return out;
        }

        private byte[] tweakedMac(int tweak, byte[] data) throws GeneralSecurityException {
            byte[] input = new byte[16 + data.length];
            input[15] = (byte) tweak;
            System.arraycopy(data, 0, input, 16, data.length);
            return SignatureKeyFactory.cmac(key, input);
        }
    }
}
