package app.ads2;

import static org.junit.Assert.assertArrayEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** The 24-byte-nonce ChaCha20 with its Poly1305 tag opens with the JDK's ChaCha20-Poly1305 under the derived subkey. */
public class PolyAeadTest {
    @Test
    public void sealedOutputOpensWithTheDerivedSubkey() throws Exception {
        byte[] key = new byte[32];
        for (int i = 0; i < 32; i++) {
            key[i] = (byte) (i * 7 + 1);
        }
        PolyAeadBase aead = new PolyAeadBase(key) {
            @Override
            public com.google.android.gms.internal.ads.w0_2 createCipher(byte[] k, int counter) throws InvalidKeyException {
                return new ChaCha20Engine(k, counter);
            }
        };
        byte[] plaintext = "seventy bytes of plaintext, long enough to take two key-stream blocks"
                .getBytes(StandardCharsets.UTF_8);
        byte[] sealed = aead.encrypt(plaintext, new byte[0]);
        byte[] nonce = Arrays.copyOf(sealed, 24);

        // The subkey: the rounds over key and the first 16 nonce bytes, words 0-3 and 12-15.
        ByteBuffer keyWords = ByteBuffer.wrap(key).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer nonceWords = ByteBuffer.wrap(nonce).order(ByteOrder.LITTLE_ENDIAN);
        int[] state = new int[16];
        for (int i = 0; i < 8; i++) {
            state[4 + i] = keyWords.getInt();
        }
        state[0] = 0x61707865;
        state[1] = 0x3320646e;
        state[2] = 0x79622d32;
        state[3] = 0x6b206574;
        for (int i = 12; i < 16; i++) {
            state[i] = nonceWords.getInt();
        }
        com.google.android.gms.internal.ads.w0_2.g(state);
        ByteBuffer subkey = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        for (int i : new int[] {0, 1, 2, 3, 12, 13, 14, 15}) {
            subkey.putInt(state[i]);
        }
        byte[] iv = new byte[12];
        System.arraycopy(nonce, 16, iv, 4, 8);
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(subkey.array(), "ChaCha20"), new IvParameterSpec(iv));
        assertArrayEquals(plaintext, cipher.doFinal(sealed, 24, sealed.length - 24));
    }
}
