package app.ads2;

import java.security.GeneralSecurityException;

/**
 * Turns a key of AesKeyManager into its primitive. kind 0 takes a ScanStatus key (the AES key bytes
 * and, in its detail, the IV size) and encrypts in AES-CTR with a random IV. kind 1 takes an AesKey2
 * key, whose parameters only name a key held by a key-management service; no such service is
 * reachable here, so that primitive cannot be made.
 */
public final class KeyFactoryTemplate extends KeyFactoryBase {
    public final int kind;

    public KeyFactoryTemplate(Class<?> primitiveClass, int kind) {
        super(primitiveClass);
        this.kind = kind;
    }

    @Override
    public Object create(Object key) throws GeneralSecurityException {
        if (kind == 0) {
            ScanStatus ctrKey = (ScanStatus) key;
            return new AesCtrIvCipher(ctrKey.getResultCode().toByteArray(), ctrKey.getStatusDetail().getSize());
        }
        AesKey2 remoteKey = (AesKey2) key;
        throw new GeneralSecurityException("no key-management service for " + remoteKey.getParams().getValue());
    }
}
