package app.ads2;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

/** Makes KeyAgreement engines. The int is the code generator's selector of this engine kind and is not read. */
public final class KeyAgreementWrapper implements Codec<KeyAgreement> {
    public KeyAgreementWrapper(int kind) {
    }

    @Override
    public KeyAgreement getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
    }
}
