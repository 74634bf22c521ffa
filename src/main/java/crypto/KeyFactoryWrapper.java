package crypto;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;

import app.ads2.Codec;

/** Makes KeyFactory engines. The int is the code generator's selector of this engine kind and is not read. */
public final class KeyFactoryWrapper implements Codec<KeyFactory> {
    public KeyFactoryWrapper(int kind) {
    }

    @Override
    public KeyFactory getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
    }
}
