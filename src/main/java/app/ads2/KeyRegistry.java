/*
 * A process-wide list of KeyServiceClient instances, searched in insertion order for the first
 * client that reports itself supported.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

import protection.runtime.text.codec.support.strings.StringDecoder;

public final class KeyRegistry {

    /**
     * Copy-on-write, so iterating works on a snapshot and does not throw
     * ConcurrentModificationException while other threads add clients.
     */
    public static final CopyOnWriteArrayList<KeyServiceClient> registry = new CopyOnWriteArrayList<>();

    /**
     * The key does not affect which client is chosen; it only appears in the exception message. A
     * null key is rendered as "null", and an empty key leaves only the prefix.
     */
    public static KeyServiceClient getFirstUsable(String key) throws GeneralSecurityException {
        for (KeyServiceClient client : registry) {
            if (client.isSupported()) {
                return client;
            }
        }
        String keyText = String.valueOf(key);
        throw new GeneralSecurityException(keyText.length() != 0 ? StringDecoder.decode("ScKit-9250c32ac971ef046e5dcd66ec33a9422e65dc31b4a2d0cd0acd6a6847be9fd5", "ScKit-d91a21313b327762").concat(keyText) : new String(StringDecoder.decode("ScKit-9250c32ac971ef046e5dcd66ec33a9422e65dc31b4a2d0cd0acd6a6847be9fd5", "ScKit-d91a21313b327762")));
    }
}
