package app.ads2;

import java.security.GeneralSecurityException;

/** Computes a message authentication code of data, cut to outputLength bytes. */
public interface MacFunction {
    byte[] computeCmac(byte[] data, int outputLength) throws GeneralSecurityException;
}
