/*
 * Encrypts with a nonce and a 16-byte CMAC-style tag: the constructor derives two subkeys, and
 * encrypt writes the nonce, the ciphertext and the tag into one array. The tag is the XOR of three
 * cmac results, told apart by domain bytes 0, 1 and 2. All three are computed on the one
 * per-thread cipher that encrypt initialises.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

public final class AesSivCipher implements Aead {
   /**
    * Each thread gets its own cipher because a Cipher holds state between init and doFinal and
    * must not be used by two threads at once.
    */
   public static final ThreadLocal<Cipher> ECB_CIPHER;
   public static final ThreadLocal<Cipher> CTR_CIPHER;
   public final SecretKeySpec keySpec;
   public final int nonceSize;
   public final byte[] subKey1;
   public final byte[] subKey2;

   static {
      ECB_CIPHER = new CipherThreadLocal(0);
      CTR_CIPHER = new CipherThreadLocal(1);
   }

   public AesSivCipher(final byte[] array, final int nonceSize) throws GeneralSecurityException {
      if (com.google.android.gms.internal.ads.d_2.e(1)) {
         if (nonceSize != 12 && nonceSize != 16) {
            throw new IllegalArgumentException(StringDecoder.decode("ScKit-1f74da99c54a38cc43897537df6512e173280dccbb2d19fd5030f8cc6ba7e38cdf5a8aa9c424c90ddcbdf5e060a2dd87",
                  "ScKit-e7b03cc6cc5b1f93"));
         }
         else {
            this.nonceSize = nonceSize;
            KeyParamValidator.checkKeySize(array.length);
            this.keySpec = new SecretKeySpec(array, StringDecoder.decode("ScVbh-394bct1971tx723u7eycd6s9y9j573uy",
                  "ScKit-e7b03cc6cc5b1f93"));
            // CMAC subkey derivation: encrypt an all-zero block, double it once for subKey1 and
            // again for subKey2.
            final Cipher cipher = AesSivCipher.ECB_CIPHER.get();
            cipher.init(1, this.keySpec);
            this.subKey1 = doubleBlock(cipher.doFinal(new byte[16]));
            this.subKey2 = doubleBlock(this.subKey1);
            return;
        }
      }
      else {
         throw new GeneralSecurityException(StringDecoder.decode("ScKit-8befe964a55817d81d216c45e98850b0ece36c8792d25594c8bc91fe38ee9a8951bcc8564fd1bedf19e3c010f5641836",
               "ScKit-e7b03cc6cc5b1f93"));
      }
   }

   // Multiplies a 16-byte block by x in GF(2^128).
   public static byte[] doubleBlock(final byte[] array) {
      final byte[] array2 = new byte[16];
      for (int i = 0; i < 15; ++i) {
         final byte b = array[i];
         array2[i] = (byte)((b + b ^ (array[i + 1] & 255) >>> 7) & 0xFF);
      }
      final byte b2 = array[15];
      // array[0] >> 7 on the signed byte is 0 or -1, so the mask gives 0 or 0x87; e.g. 80 00 … 00
      // doubles to 00 … 00 87.
      array2[15] = (byte)((b2 + b2 ^ (array[0] >> 7 & 0x87)) & 0xFF);
      return array2;
   }

   public static byte[] xor(final byte[] array, final byte[] array2) {
      final int length = array.length;
      final byte[] array3 = new byte[length];
      for (int i = 0; i < length; ++i) {
         array3[i] = (byte)(array[i] ^ array2[i]);
      }
      return array3;
   }

   @Override
   public final byte[] encrypt(final byte[] array, final byte[] array2) throws GeneralSecurityException {
      final int length = array.length;
      final int nonceSize = this.nonceSize;
      // Keeps the output size within int range; with nonceSize 12 the largest plaintext allowed is
      // Integer.MAX_VALUE - 28 bytes.
      if (length <= Integer.MAX_VALUE - nonceSize - 16) {
         // The output is the nonce, then the ciphertext, then the tag: nonceSize 12 and 100
         // plaintext bytes give 128 bytes, with the tag at 112..127.
         final byte[] array3 = new byte[length + nonceSize + 16];
         final byte[] nonce = NonceGenerator.generate(nonceSize);
         System.arraycopy(nonce, 0, array3, 0, this.nonceSize);
         final Cipher cipher = AesSivCipher.ECB_CIPHER.get();
         // Initialised once here and reused by all three cmac calls, because doFinal returns the
         // cipher to this initialised state.
         cipher.init(1, this.keySpec);
         final byte[] cmac = this.cmac(cipher, 0, nonce, 0, nonce.length);
         final byte[] cmac2 = this.cmac(cipher, 1, array2, 0, 0);
         final Cipher cipher2 = AesSivCipher.CTR_CIPHER.get();
         // The cmac of the nonce serves as the IV, so this cipher is re-initialised for every
         // message.
         cipher2.init(1, this.keySpec, new IvParameterSpec(cmac));
         cipher2.doFinal(array, 0, length, array3, this.nonceSize);
         final byte[] cmac3 = this.cmac(cipher, 2, array3, this.nonceSize, length);
         for (int n = length + this.nonceSize, i = 0; i < 16; ++i) {
            array3[n + i] = (byte)((cmac2[i] ^ cmac[i]) ^ cmac3[i]);
         }
         return array3;
      }
      throw new GeneralSecurityException(StringDecoder.decode("ScKit-05fc6600d56ba362ed11b0dba6097bb4dee4245b6c0b19ad513ac89e18bb72c2",
            "ScKit-784bfd962e7356b9"));
   }

   /**
    * Encrypts a zero block that carries domain byte n in its last byte, then XORs in and encrypts
    * each full block except the last. The final 1..16 bytes take subKey1 if they fill a block,
    * otherwise 0x80 padding and subKey2. E.g. n3 = 20 loops once over bytes 0..15 and pads the
    * last 4; n3 = 32 also loops once and keeps bytes 16..31 as a full block.
    */
   public final byte[] cmac(final Cipher cipher, final int n, final byte[] array, final int n2, final int n3) throws BadPaddingException, IllegalBlockSizeException {
      final byte[] array2 = new byte[16];
      array2[15] = (byte)n;
      // With no data, the prefix block counts as a full last block and is XORed with subKey1.
      if (n3 == 0) {
         return cipher.doFinal(xor(array2, this.subKey1));
      }
      byte[] doFinal = cipher.doFinal(array2);
      int i;
      for (i = 0; n3 - i > 16; i += 16) {
         for (int j = 0; j < 16; ++j) {
            doFinal[j] ^= array[n2 + i + j];
         }
         doFinal = cipher.doFinal(doFinal);
      }
      final byte[] copyOfRange = Arrays.copyOfRange(array, n2 + i, n2 + n3);
      byte[] xor;
      if (copyOfRange.length != 16) {
         final byte[] copy = Arrays.copyOf(this.subKey2, 16);
         for (int k = 0; k < copyOfRange.length; ++k) {
            copy[k] ^= copyOfRange[k];
         }
         final byte[] array3 = copy;
         array3[copyOfRange.length] ^= 128;
         xor = array3;
      }
      else {
         xor = xor(copyOfRange, this.subKey1);
      }
      return cipher.doFinal(xor(doFinal, xor));
   }
}
