package app.ads2;

import java.security.GeneralSecurityException;

/** A message authentication primitive: gives the tag of the data. */
public interface SignatureKey {
    byte[] encrypt(byte[] data) throws GeneralSecurityException;
}
