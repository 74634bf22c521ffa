package app.ads2;

import java.security.SecureRandom;

/** Fresh random bytes for IVs, nonces and new key material, from one SecureRandom per thread. */
public final class NonceGenerator {
    private static final ThreadLocal<SecureRandom> RANDOM = ThreadLocal.withInitial(SecureRandom::new);

    private NonceGenerator() {
    }

    public static byte[] generate(int size) {
        byte[] bytes = new byte[size];
        RANDOM.get().nextBytes(bytes);
        return bytes;
    }
}
