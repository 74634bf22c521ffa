/*
 * Builds the 16-word starting state for a cipher whose nonce is 24 bytes, given as six 32-bit
 * words. A first state is made from the inherited a array and nonce words 0 to 3, then passed
 * through g. Eight of its words then seed a second state, which also takes the counter and nonce
 * words 4 and 5.
 */
package app.ads2;

import java.security.InvalidKeyException;
import java.util.Arrays;

import strings.StringDecoder;

public final class ChaCha20Engine extends com.google.android.gms.internal.ads.w0_2 {
    public ChaCha20Engine(final byte[] array, final int n) throws InvalidKeyException {
        super(array, n);
    }

    @Override
    public final int[] b(int[] n, int i) {
        // Any other length is rejected, and the message is given the length in bits: four words
        // report 128.
        if (n.length != 6) {
            throw new IllegalArgumentException(String.format(StringDecoder.StringDecryptor("ScKit-08fb8e3757f06a79ab6e4b0a1a76c5a3d611461c5b5499feb6095d774ad8d12114bc028ecff00596cace5b859c4aacc2dff5a4f3bb99eb663503025c1cd2f3fd", "ScKit-dafc477c895675e8"), new Object[] { n.length * 32 }));
        }
        final int[] array = new int[16];
        int[] a = this.a;
        // Derives a subkey from the key and the first four nonce words
        int[] state = new int[16];
        com.google.android.gms.internal.ads.w0_2.f(state, a);
        state[12] = n[0];
        state[13] = n[1];
        state[14] = n[2];
        state[15] = n[3];
        com.google.android.gms.internal.ads.w0_2.g(state);
        // After g, words 12 to 15 are copied into slots 4 to 7. Words 0 to 7 then hold the first
        // four mixed words plus these four, and that is what is passed to f.
        state[4] = state[12];
        state[5] = state[13];
        state[6] = state[14];
        state[7] = state[15];
        // The new state uses the subkey, the counter and the last two nonce words
        com.google.android.gms.internal.ads.w0_2.f(array, Arrays.copyOf(state, 8));
        array[12] = i;
        // Word 12 takes the counter i; word 13 is always zero.
        array[13] = 0;
        array[14] = n[4];
        array[15] = n[5];
        n = array;
        return n;
    }

    @Override
    public final int c() {
        // 24 bytes, matching the six nonce words that b requires.
        return 24;
    }
}
