package app.ads2;

import java.security.GeneralSecurityException;

/** A cipher that encrypts plaintext on its own (no associated data). */
public interface PrimitiveKey {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;
}
