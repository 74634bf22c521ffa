package app.ads2;

import java.security.GeneralSecurityException;

/** A keyed pseudo-random function: outputLength bytes derived from the data. */
public interface CipherEngine {
    byte[] seal(byte[] data, int outputLength) throws GeneralSecurityException;
}
