/*
 * Encrypts byte arrays in GCM mode with a 128-bit tag and returns a single buffer laid out as a
 * 12-byte IV, then the ciphertext, then the 16-byte tag. The constructor checks the key length and
 * wraps the key in a key spec. Each encrypt call sizes the output, requests a new IV, picks the
 * parameter-spec type from the Android API level read through reflection, and runs the calling
 * thread's own Cipher. For example, a 100-byte plaintext yields 12 + 100 + 16 = 128 bytes.
 */
package app.ads2;

import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import protection.runtime.support.text.crypto.strings.StringDecoder;

public final class AesGcmAead implements Aead {
    private static final int IV_SIZE_IN_BYTES = 12;
    private static final int TAG_SIZE_IN_BYTES = 16;

    /**
     * Each thread gets its own Cipher because init and doFinal change the cipher's state, and a
     * shared instance would let concurrent encryptions overwrite each other's IV.
     */
    public static final ThreadLocal<Cipher> cipherHolder = new CipherThreadLocal3();
    public final SecretKey secretKey;

    public AesGcmAead(final byte[] key) throws GeneralSecurityException {
        // Construction fails with GeneralSecurityException whenever this check returns false,
        // before the key is examined.
        if (!com.google.android.gms.internal.ads.d_2.e(2)) {
            throw new GeneralSecurityException(
                    StringDecoder.decode("ScKit-9b9540b997983559be5b971120d1c0eaef1793669d189996cbfa59120c0d4b2f6f4a9ef1047ed786b9b729b508d8038a9f3c43469fd299672aace575b89569d3cc89fc2154321cd06bfcff019c38a753",
                            "ScKit-b8fe1177436c4038"));
        }
        KeyParamValidator.checkKeySize(key.length);
        this.secretKey = new SecretKeySpec(key, StringDecoder.decode("ScTbt-ip1b7xzk18k0588d517m59ju06301mlj",
                "ScKit-db2d8f7522dbad16"));
    }

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException {
        // Check that plaintext size won't result in integer overflow on ciphertext size
        final int outputSize = plaintext.length;
        // The limit is Integer.MAX_VALUE minus 28, so the array size computed below cannot wrap to
        // a negative int.
        if (outputSize > Integer.MAX_VALUE - IV_SIZE_IN_BYTES - TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException(
                    StringDecoder.decode("ScKit-e67d001cc0cf4e010c58f0bf97ceb55fd699047099db5e84a5d826b792ec9411",
                            "ScKit-b8fe1177436c4038"));
        }
        byte[] ciphertext = new byte[IV_SIZE_IN_BYTES + outputSize + TAG_SIZE_IN_BYTES];

        final byte[] iv = NonceGenerator.generate(IV_SIZE_IN_BYTES);
        System.arraycopy(
                iv /* src */, 0 /* srcPos */, ciphertext /* dest */, 0 /* destPos */, IV_SIZE_IN_BYTES);

        // On Android with API Level <= 19 (or an unknown level) => IvParameterSpec, otherwise GCMParameterSpec.
        int sdkInt = -1;
        boolean android = PlatformInfo.isAndroid();
        if (android) {
            try {
                Class<?> sdkClass = Class.forName(StringDecoder.decode("ScKit-5902e6205748b2cf1750d86a044411d8794e1e5da01d7bcb9d3901410abc2aea",
                        "ScKit-b8fe1177436c4038"));
                Field sdkField = sdkClass.getDeclaredField(StringDecoder.decode("ScKit-cac1e402fc7577da038c92f931f80506",
                        "ScKit-b8fe1177436c4038"));
                // The field is static, so no instance is passed; if any lookup step throws, sdkInt
                // stays at -1.
                sdkInt = sdkField.getInt(null);
            } catch (ClassNotFoundException ignored) {
                // No-op.
            } catch (NoSuchFieldException ignored) {
                // No-op.
            } catch (IllegalAccessException ignored) {
                // No-op.
            }
        }
        // The GCM tag length is given in bits: 16 * 8 = 128.
        AlgorithmParameterSpec params =
                android && sdkInt <= 19 ? new IvParameterSpec(iv, 0 /* offset */, iv.length) :
                        new GCMParameterSpec(TAG_SIZE_IN_BYTES * 8, iv, 0 /* offset */, iv.length);

        // The cipher is re-initialised on every call so that each encryption uses the IV just
        // generated.
        cipherHolder.get().init(Cipher.ENCRYPT_MODE, secretKey, params);
        int written =
                cipherHolder.get().doFinal(plaintext, 0 /* offset */, plaintext.length, ciphertext, IV_SIZE_IN_BYTES);
        // doFinal must write exactly the plaintext plus the tag; any other count is rejected, and
        // the message reports the expected tag size and the extra bytes actually written.
        if (written != plaintext.length + TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException(String.format(
                    StringDecoder.decode("ScKit-0b61fe4eb4a14a7eddc206fafc888c60e6922d1449ee661e246c5a72f547079c90f45102bc76b1a180840dc6d20ec7298f60b5b88efba6cc1a0a304462cbbe9f74bf8f047a895a6586a39df9e312f35a",
                            "ScKit-b8fe1177436c4038"),
                    TAG_SIZE_IN_BYTES, written - plaintext.length));
        }
        return ciphertext;
    }
}
