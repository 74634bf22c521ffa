package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.SecureRandom;

/**
 * Stands in for the ads SDK's bundled ChaCha20 stream-cipher base: the 20-round block function over
 * a 16-word state, with the nonce layout and size left to the subclass (b, c).
 */
public abstract class w0_2 {
    public final int[] a;

    private final int initialCounter;

    public w0_2(final byte[] key, final int initialCounter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException();
        }
        this.a = toWords(key);
        this.initialCounter = initialCounter;
    }

    /** The initial state for the nonce words and block counter. */
    public abstract int[] b(int[] nonce, int counter);

    /** The nonce size in bytes. */
    public abstract int c();

    /** Writes a fresh random nonce and then the plaintext enciphered under it. */
    public final void d(final ByteBuffer output, final byte[] plaintext) {
        byte[] nonce = new byte[c()];
        new SecureRandom().nextBytes(nonce);
        output.put(nonce);
        for (int offset = 0, counter = initialCounter; offset < plaintext.length; offset += 64, counter++) {
            ByteBuffer keyStream = e(nonce, counter);
            for (int i = offset; i < Math.min(offset + 64, plaintext.length); i++) {
                output.put((byte) (plaintext[i] ^ keyStream.get()));
            }
        }
    }

    /** One 64-byte key-stream block for the nonce and counter. */
    public final ByteBuffer e(final byte[] nonce, final int counter) {
        int[] state = b(toWords(nonce), counter);
        int[] working = state.clone();
        g(working);
        ByteBuffer block = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 16; i++) {
            block.putInt(working[i] + state[i]);
        }
        block.flip();
        return block;
    }

    /** Sets the four constant words and the eight key words. */
    public static void f(final int[] state, final int[] key) {
        state[0] = 0x61707865;
        state[1] = 0x3320646e;
        state[2] = 0x79622d32;
        state[3] = 0x6b206574;
        System.arraycopy(key, 0, state, 4, 8);
    }

    /** Runs the twenty rounds (ten column and diagonal pairs) in place. */
    public static void g(final int[] s) {
        for (int i = 0; i < 10; i++) {
            quarterRound(s, 0, 4, 8, 12);
            quarterRound(s, 1, 5, 9, 13);
            quarterRound(s, 2, 6, 10, 14);
            quarterRound(s, 3, 7, 11, 15);
            quarterRound(s, 0, 5, 10, 15);
            quarterRound(s, 1, 6, 11, 12);
            quarterRound(s, 2, 7, 8, 13);
            quarterRound(s, 3, 4, 9, 14);
        }
    }

    private static void quarterRound(final int[] s, final int a, final int b, final int c, final int d) {
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 16);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 12);
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 8);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 7);
    }

    private static int[] toWords(final byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int[] words = new int[bytes.length / 4];
        for (int i = 0; i < words.length; i++) {
            words[i] = buffer.getInt();
        }
        return words;
    }
}
