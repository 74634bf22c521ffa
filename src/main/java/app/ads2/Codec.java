package app.ads2;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Makes a crypto engine (a Cipher, Mac, KeyAgreement, KeyFactory, KeyPairGenerator ...) for an
 * algorithm from a provider; a null provider means the platform's default lookup. Callers
 * use the method under several names; an implementer overrides one spelling, and the others reach
 * it.
 */
public interface Codec<T> {
    @SuppressWarnings("unchecked")
    default T getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        return (T) createCipher(algorithm, provider);
    }

    default Object createCipher(String algorithm, Provider provider) throws GeneralSecurityException {
        return createKeyPairGenerator(algorithm, provider);
    }

    default Object createKeyPairGenerator(String algorithm, Provider provider) throws GeneralSecurityException {
        return getInstance(algorithm, provider);
    }
}
