package app.ads2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Hashes a string to its first hashSize bits (0 to 64): the shared digest of the UTF-8 bytes,
 * cut to whole bytes, with the bits past hashSize in the last byte cleared.
 */
public final class HashEncoder extends DigestProvider {
    public final int hashSize;

    public HashEncoder(int hashSize) {
        this.hashSize = hashSize;
    }

    @Override
    public final byte[] hashString(String input) {
        MessageDigest md = getDigest();
        synchronized (lockObj) {
            if (md == null) {
                return new byte[0];
            }
            md.reset();
            md.update(input.getBytes(StandardCharsets.UTF_8));
            byte[] full = md.digest();
            int length = Math.min((hashSize + 7) / 8, full.length);
            byte[] out = new byte[length];
            System.arraycopy(full, 0, out, 0, length);
            int extra = hashSize % 8;
            if (extra != 0 && length == (hashSize + 7) / 8) {
                out[length - 1] &= (byte) (0xff << (8 - extra));
            }
            return out;
        }
    }
}
