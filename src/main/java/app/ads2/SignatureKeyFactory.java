package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Turns a message authentication key (AesKeyProto) into a SignatureKey that computes the key's
 * AES-CMAC tag of the data, cut to the tag size its settings give.
 */
public final class SignatureKeyFactory extends KeyFactoryBase {
    public SignatureKeyFactory(Class<?> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object create(Object key) throws GeneralSecurityException {
        AesKeyProto proto = (AesKeyProto) key;
        byte[] keyBytes = proto.getParams().toByteArray();
        int tagSize = proto.getConfig().getLimit();
        return (SignatureKey) data -> Arrays.copyOf(cmac(keyBytes, data), tagSize);
    }

    /** The AES-CMAC of data under key (a 16-byte tag). */
    static byte[] cmac(byte[] key, byte[] data) throws GeneralSecurityException {
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] k1 = doubled(aes.doFinal(new byte[16]));
        byte[] k2 = doubled(k1);
        int blocks = Math.max(1, (data.length + 15) / 16);
        boolean complete = data.length > 0 && data.length % 16 == 0;
        byte[] last = new byte[16];
        int lastStart = (blocks - 1) * 16;
        if (complete) {
            for (int i = 0; i < 16; i++) {
                last[i] = (byte) (data[lastStart + i] ^ k1[i]);
            }
        } else {
            int rest = data.length - lastStart;
            System.arraycopy(data, lastStart, last, 0, rest);
            last[rest] = (byte) 0x80;
            for (int i = 0; i < 16; i++) {
                last[i] ^= k2[i];
            }
        }
        byte[] x = new byte[16];
        byte[] block = new byte[16];
        for (int b = 0; b < blocks - 1; b++) {
            for (int i = 0; i < 16; i++) {
                block[i] = (byte) (x[i] ^ data[b * 16 + i]);
            }
            x = aes.doFinal(block);
        }
        for (int i = 0; i < 16; i++) {
            block[i] = (byte) (x[i] ^ last[i]);
        }
        return aes.doFinal(block);
    }

    /** The block multiplied by x in GF(2^128), as CMAC derives its subkeys. */
    private static byte[] doubled(byte[] block) {
        byte[] out = new byte[16];
        int carry = 0;
        for (int i = 15; i >= 0; i--) {
            int b = block[i] & 0xFF;
            out[i] = (byte) ((b << 1) | carry);
            carry = b >>> 7;
        }
        if ((block[0] & 0x80) != 0) {
            out[15] ^= (byte) 0x87;
        }
        return out;
    }
}
