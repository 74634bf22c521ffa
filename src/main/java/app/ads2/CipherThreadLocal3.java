/*
 * Gives each thread its own Cipher, created on that thread's first get from EngineFactory using a
 * name decoded at runtime.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import stringkit.runtime.core.text.decode.strings.StringDecoder;

public final class CipherThreadLocal3 extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) EngineFactory.cipher.getEngine(StringDecoder.StringDecryptor("ScKit-fe4f4b663e4be71e7399c71e1ff45f7ac4b178b323002ef13bad6d52fa490f5b", "ScKit-b25680c9bd9b4120"));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
