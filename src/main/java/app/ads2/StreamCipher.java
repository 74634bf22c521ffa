package app.ads2;

/**
 * RC4 state: the 256-byte permutation keyed from the given seed, and the two indices the
 * keystream loop carries between calls (PayloadCipher runs that loop itself).
 */
public final class StreamCipher {
    public final byte[] state = new byte[256];
    public int i;
    public int j;
    /** The variant the caller names; PayloadCipher passes 2. */
    public final int kind;

    /** The last argument is an unused access marker and is always null. */
    public StreamCipher(byte[] key, int kind, Void unused) {
        this.kind = kind;
        for (int n = 0; n < 256; n++) {
            state[n] = (byte) n;
        }
        int k = 0;
        for (int n = 0; n < 256; n++) {
            k = (k + state[n] + key[n % key.length]) & 0xff;
            byte swap = state[n];
            state[n] = state[k];
            state[k] = swap;
        }
        this.i = 0;
        this.j = 0;
    }
}
