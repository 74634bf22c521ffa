/*
 * Gives each thread its own Cipher, created lazily on that thread's first get() through
 * EngineFactory.cipher. Mode 0 selects one transformation string and every other mode value
 * selects a second one. Cipher objects carry per-operation state, so one instance per thread keeps
 * threads from sharing it.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import strings.StringDecoder;

public final class CipherThreadLocal extends ThreadLocal {
    public final int mode;

    public CipherThreadLocal(int mode) {
        this.mode = mode;
    }

    @Override
    public Object initialValue() {
        switch (this.mode) {
            case 0:
                try {
                    Cipher cipher = (Cipher) EngineFactory.cipher.getEngine(StringDecoder.StringDecryptor("ScKit-05c18126b13d62f61c1917f8dd33657b2ee8661df8b492246f7e369d72083e12", "ScKit-ead342dfadb88650"));
                    return cipher;
                } catch (GeneralSecurityException e) {
                    // A GeneralSecurityException is rethrown unchecked from whichever get() call
                    // first creates the value on a thread.
                    throw new IllegalStateException(e);
                }
            default:
                try {
                    Cipher cipher1 = (Cipher) EngineFactory.cipher.getEngine(StringDecoder.StringDecryptor("ScKit-088aafc61df7430912511e40819a45dc56f275c50a1319d8b7c10d01c7ec29ab", "ScKit-ead342dfadb88650"));
                    return cipher1;
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
