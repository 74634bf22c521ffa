package function;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Mac;

import app.ads2.Codec;

/** Makes Mac engines. The int is the code generator's selector of this engine kind and is not read. */
public final class Function implements Codec<Mac> {
    public Function(int kind) {
    }

    @Override
    public Mac getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    }
}
