/*
 * Creates per-thread objects on first use. Variant 0 gives each thread its own Cipher from
 * EngineFactory, and any other variant gives a 32-byte heap ByteBuffer.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import strings.StringDecoder;

public final class ThreadLocalBuffer extends ThreadLocal {
    public final int variant;

    public ThreadLocalBuffer(int i) {
        this.variant = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.variant) {
            case 0:
                try {
                    return (Cipher) EngineFactory.cipher.getEngine(StringDecoder.StringDecryptor("ScKit-d933ad61c162409a39a07c00371601729fc7e28ea697b0bc53fdee5293a69566", "ScKit-961ce6e91de567ad"));
                } catch (GeneralSecurityException e) {
                    // A lookup failure is rethrown as an unchecked IllegalStateException, because
                    // initialValue cannot throw checked exceptions.
                    throw new IllegalStateException(e);
                }
            default:
                return ByteBuffer.allocate(32);
        }
    }
}
