/*
 * Wraps a cipher engine with a fixed tag length and produces output by calling the engine's seal
 * with that length.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import strings.StringDecoder;

public final class PrimitiveWrapper3
    implements SignatureKey {
  public final CipherEngine cipher;
  public final int tagLength;

  public PrimitiveWrapper3(CipherEngine cipherEngine, int n) throws GeneralSecurityException {
    this.cipher = cipherEngine;
    this.tagLength = n;
    // Lengths below 10 are rejected; sealing an empty array once then makes any engine error for
    // this length surface from the constructor.
    if (n < 10) {
      throw new InvalidAlgorithmParameterException(StringDecoder.StringDecryptor("ScKit-15ebccb4b064523ce56c6c53f31613a2a92b12dd5293acdbf04e9a367a4388ee8014df83eb804729a272e3e9cf372b3a", "ScKit-ca00aaedfa35127c"));
    }
    cipherEngine.seal(new byte[0], n);
  }

  @Override
  public final byte[] encrypt(byte[] cmacEngine) throws GeneralSecurityException {
    // Each call passes the stored tagLength, so every result is sealed with the same length.
    return this.cipher.seal(cmacEngine, this.tagLength);
  }
}
