package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Turns a KeyTypeManager key of variant 0 (SettingsMessage: a version and an AES key of 16 or 32
 * bytes, no other parameters) into its Aead. Beside plain AES-GCM (KeyTypeFactory variant 1),
 * it seals in AES-GCM-SIV, the nonce-misuse
 * resistant mode: the output is the random 12-byte nonce, the ciphertext and the 16-byte tag.
 */
public final class TimeSpanFactory extends KeyFactoryBase {
    public TimeSpanFactory(Class<?> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object create(Object key) throws GeneralSecurityException {
        return new GcmSivAead(((SettingsMessage) key).getMode().toByteArray());
    }

    /** AES-GCM-SIV: per-nonce keys derived from the key, a POLYVAL tag and AES-CTR under it. */
    static final class GcmSivAead implements Aead {
        private static final int NONCE_SIZE = 12;
        private final byte[] key;

        GcmSivAead(byte[] key) throws GeneralSecurityException {
            KeyParamValidator.checkKeySize(key.length);
            this.key = key.clone();
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            byte[] nonce = NonceGenerator.generate(NONCE_SIZE);
            byte[] sealed = seal(nonce, plaintext, associatedData == null ? new byte[0] : associatedData);
            byte[] out = new byte[NONCE_SIZE + sealed.length];
            System.arraycopy(nonce, 0, out, 0, NONCE_SIZE);
            System.arraycopy(sealed, 0, out, NONCE_SIZE, sealed.length);
            return out;
        }

        /** The ciphertext followed by the tag, for the given nonce. */
        byte[] seal(byte[] nonce, byte[] plaintext, byte[] aad) throws GeneralSecurityException {
            Cipher keyCipher = aes(key);
            // Each derived key is built from the first 8 bytes of the encryption of a
            // little-endian block counter followed by the nonce.
            byte[] authKey = deriveKey(keyCipher, nonce, 0, 16);
            byte[] encKey = deriveKey(keyCipher, nonce, 2, key.length);
            Cipher encCipher = aes(encKey);

            long[] s = new long[2];
            long[] h = load(authKey, 0);
            absorb(s, h, aad);
            absorb(s, h, plaintext);
            byte[] lengths = new byte[16];
            storeLong(lengths, 0, (long) aad.length * 8);
            storeLong(lengths, 8, (long) plaintext.length * 8);
            absorb(s, h, lengths);

            byte[] tagInput = new byte[16];
            storeLong(tagInput, 0, s[0]);
            storeLong(tagInput, 8, s[1]);
            for (int i = 0; i < NONCE_SIZE; i++) {
                tagInput[i] ^= nonce[i];
            }
            tagInput[15] &= 0x7f;
            byte[] tag = encCipher.doFinal(tagInput);

            byte[] counter = tag.clone();
            counter[15] |= (byte) 0x80;
            byte[] out = new byte[plaintext.length + 16];
            for (int off = 0; off < plaintext.length; off += 16) {
                byte[] stream = encCipher.doFinal(counter);
                int n = Math.min(16, plaintext.length - off);
                for (int i = 0; i < n; i++) {
                    out[off + i] = (byte) (plaintext[off + i] ^ stream[i]);
                }
                // Only the first 32 bits count, little-endian, wrapping around.
                int c = (counter[0] & 0xff) | (counter[1] & 0xff) << 8 | (counter[2] & 0xff) << 16 | (counter[3] & 0xff) << 24;
                c++;
                counter[0] = (byte) c;
                counter[1] = (byte) (c >>> 8);
                counter[2] = (byte) (c >>> 16);
                counter[3] = (byte) (c >>> 24);
            }
            System.arraycopy(tag, 0, out, plaintext.length, 16);
            return out;
        }

        private static byte[] deriveKey(Cipher keyCipher, byte[] nonce, int firstCounter, int size) throws GeneralSecurityException {
            byte[] derived = new byte[size];
            byte[] block = new byte[16];
            System.arraycopy(nonce, 0, block, 4, NONCE_SIZE);
            for (int i = 0; i < size / 8; i++) {
                int c = firstCounter + i;
                block[0] = (byte) c;
                block[1] = (byte) (c >>> 8);
                block[2] = (byte) (c >>> 16);
                block[3] = (byte) (c >>> 24);
                System.arraycopy(keyCipher.doFinal(block), 0, derived, i * 8, 8);
            }
            return derived;
        }

        private static Cipher aes(byte[] key) throws GeneralSecurityException {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher;
        }

        /** POLYVAL over data zero-padded to whole blocks: s = (s ^ block) * h * x^-128, per block. */
        static void absorb(long[] s, long[] h, byte[] data) {
            for (int off = 0; off < data.length; off += 16) {
                byte[] block = new byte[16];
                System.arraycopy(data, off, block, 0, Math.min(16, data.length - off));
                long[] x = load(block, 0);
                long[] product = dot(s[0] ^ x[0], s[1] ^ x[1], h);
                s[0] = product[0];
                s[1] = product[1];
            }
        }

        /**
         * a * h * x^-128 in GF(2^128) modulo x^128 + x^127 + x^126 + x^121 + 1, bit i of an element
         * being the coefficient of x^i (little-endian bytes). Adding h for each set bit of a, from
         * the lowest, and dividing by x after each step leaves bit i multiplied by x^(i-128).
         */
        static long[] dot(long aLo, long aHi, long[] h) {
            long rLo = 0;
            long rHi = 0;
            for (int i = 0; i < 128; i++) {
                long bit = i < 64 ? (aLo >>> i) & 1 : (aHi >>> (i - 64)) & 1;
                if (bit != 0) {
                    rLo ^= h[0];
                    rHi ^= h[1];
                }
                boolean odd = (rLo & 1) != 0;
                rLo = (rLo >>> 1) | (rHi << 63);
                rHi >>>= 1;
                if (odd) {
                    // Dividing by x after adding the modulus: x^127 + x^126 + x^125 + x^120.
                    rHi ^= 0xE100000000000000L;
                }
            }
            return new long[]{rLo, rHi};
        }

        static long[] load(byte[] b, int off) {
            return new long[]{loadLong(b, off), loadLong(b, off + 8)};
        }

        private static long loadLong(byte[] b, int off) {
            long v = 0;
            for (int i = 7; i >= 0; i--) {
                v = (v << 8) | (b[off + i] & 0xff);
            }
            return v;
        }

        private static void storeLong(byte[] b, int off, long v) {
            for (int i = 0; i < 8; i++) {
                b[off + i] = (byte) (v >>> (8 * i));
            }
        }
    }
}
