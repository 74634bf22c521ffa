/*
 * Encrypts byte arrays with a symmetric key and a fresh nonce for each call, and puts that nonce
 * in front of the result. The constructor validates the key and the nonce length once, then caches
 * the key spec and the cipher block size. encrypt reuses these with the calling thread's own
 * Cipher from cipherHolder.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.di.CsdKeyBuilder;
import strings.StringDecoder;

public final class AesCtrIvCipher implements PrimitiveKey {
    /**
     * A Cipher keeps mutable state between init and doFinal, so each thread gets its own instance
     * and concurrent encrypt calls never share one.
     */
    public static final ThreadLocal<Cipher> cipherHolder = new CipherThreadLocal3();
    public final SecretKeySpec keySpec;
    public final int blockSize;
    public final int ivLength;

    public AesCtrIvCipher(byte[] bArr, int i) throws GeneralSecurityException {
        if (!com.google.android.gms.internal.ads.d_2.e(2)) {
            throw new GeneralSecurityException(StringDecoder.StringDecryptor("ScKit-44ba1c7b6bb7a493f6977623d0b5ccbfd3c40e9370e6337a2611ced7311fbf2a27fbc69b06ebd1c6c18e56ad31f1aca183bd4d53dca5bce09ad7279d030183c62697a63305c6b83919d7caea3316cdea", "ScKit-79c2e59849e445fb"));
        }
        KeyParamValidator.checkKeySize(bArr.length);
        this.keySpec = new SecretKeySpec(bArr, StringDecoder.StringDecryptor("ScCgy-212r566kjv267w1180bi30282n61og1k", "ScKit-79c2e59849e445fb"));
        this.blockSize = cipherHolder.get().getBlockSize();
        // The nonce length must lie between 12 and the block size inclusive; with a 16-byte block,
        // 12 through 16 are accepted and 11 or 17 throws.
        if (i < 12 || i > this.blockSize) {
            throw new GeneralSecurityException(StringDecoder.StringDecryptor("ScKit-c31696e0ae905780914184f873d5a207", "ScKit-79c2e59849e445fb"));
        }
        this.ivLength = i;
    }

    // Output is the random IV followed by the ciphertext.
    @Override
    public final byte[] encrypt(byte[] bArr) throws GeneralSecurityException {
        int length = bArr.length;
        int i = this.ivLength;
        // Caps the plaintext so that length plus ivLength cannot overflow an int; with a 16-byte
        // nonce the largest accepted input is 2147483631 bytes.
        int i2 = Integer.MAX_VALUE - i;
        if (length > i2) {
            throw new GeneralSecurityException(CsdKeyBuilder.build(43, StringDecoder.StringDecryptor("ScKit-93220727b91575d62fe6024e722611570323b57d590938b00847077454c12bdaae6e3984d9d3e95a496e866552b7531b", "ScKit-79c2e59849e445fb"), i2));
        }
        byte[] bArr2 = new byte[length + i];
        byte[] generate = NonceGenerator.generate(i);
        System.arraycopy(generate, 0, bArr2, 0, this.ivLength);
        int i3 = this.ivLength;
        Cipher cipher = cipherHolder.get();
        // The IV is always one full block: the nonce fills the first ivLength bytes and the rest
        // stay zero, so a 12-byte nonce with a 16-byte block ends in four zero bytes.
        byte[] bArr3 = new byte[this.blockSize];
        System.arraycopy(generate, 0, bArr3, 0, this.ivLength);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr3);
        cipher.init(1, this.keySpec, ivParameterSpec);
        // The ciphertext is written straight after the nonce in the output, and the call fails
        // unless exactly as many bytes come out as went in.
        if (cipher.doFinal(bArr, 0, length, bArr2, i3) != length) {
            throw new GeneralSecurityException(StringDecoder.StringDecryptor("ScKit-d29384f7fa18ada3976f996ae205e70e5777ba0b4453d59941405ff900eb9c9fb2fa9d7bae5e0f9a0c46450f1e01d58e00e839ff04c9974deba24cb4d9bcc7ed", "ScKit-79c2e59849e445fb"));
        }
        return bArr2;
    }
}
