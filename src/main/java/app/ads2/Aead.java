package app.ads2;

import java.security.GeneralSecurityException;

/** Authenticated encryption with associated data: seals plaintext bound to the associated bytes. */
public interface Aead {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
