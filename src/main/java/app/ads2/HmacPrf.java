package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.util.Arrays;

import javax.crypto.Mac;

/**
 * A keyed pseudo-random function over HMAC: the first outputLength bytes of the data's MAC. Each
 * thread keeps its own Mac, as a Mac is stateful.
 */
public final class HmacPrf implements CipherEngine {
    public final String algorithm;
    public final Key key;
    public final int maxOutputLength;
    public final ThreadLocal<Mac> localMac = new ThreadLocal<Mac>() {
        @Override
        protected Mac initialValue() {
            try {
                Mac mac = EngineFactory.mac.getEngine(algorithm);
                mac.init(key);
                return mac;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    };

    /** An unknown algorithm or an unusable key fails here rather than on first use. */
    public HmacPrf(String algorithm, Key key) throws GeneralSecurityException {
        this.algorithm = algorithm;
        this.key = key;
        Mac mac = EngineFactory.mac.getEngine(algorithm);
        mac.init(key);
        this.maxOutputLength = mac.getMacLength();
    }

    @Override
    public byte[] seal(byte[] data, int outputLength) throws GeneralSecurityException {
        if (outputLength > maxOutputLength) {
            throw new InvalidAlgorithmParameterException("tag size too big");
        }
        Mac mac = localMac.get();
        mac.update(data);
        return Arrays.copyOf(mac.doFinal(), outputLength);
    }
}
