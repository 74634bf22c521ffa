/*
 * Lazily creates a MessageDigest for an algorithm named by a runtime-decoded string and caches it
 * in a static field, under the instance's lock; subclasses supply the hashing itself through
 * hashString.
 */
package app.ads2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import secured.runtime.support.text.codec.strings.StringDecoder;

public abstract class DigestProvider {
    public static MessageDigest digest = null;
    public final Object lockObj = new Object();

    public abstract byte[] hashString(String input);

    public final MessageDigest getDigest() {
        synchronized (lockObj) {
            if (null != digest) {
                return digest;
            }
            for (int i = 0; i < 2; i++) {
                try {
                    digest = MessageDigest.getInstance(StringDecoder.StringDecryptor("ScKit-2a5b475b5dfc595416b48e1b7b5b268d", "ScKit-cb59c0082bab9c7a"));
                } catch (NoSuchAlgorithmException ignored) {
                }
            }
            // Returns null if the algorithm lookup failed, since that exception is ignored.
            return digest;
        }
    }
}
