/*
 * Pairs a KeyManagerBase with a PrimitiveKeyManager and builds a KeyManagerAdapter from both,
 * either for a requested class or for the keyset's own primitive class. getPrimitive turns an
 * IllegalArgumentException from the adapter's constructor into a GeneralSecurityException, but
 * getDefaultPrimitive lets it through. The class queries return the two holders' runtime classes
 * and the keyset's supported set.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Set;

import strings.StringDecoder;

public final class PrimitiveWrapper2 implements KeyAccess {
    public final KeyManagerBase keyset;
    public final PrimitiveKeyManager primitives;

    @Override // app.ads2.KeyAccess
    public final <Q> TsExtractor getPrimitive(Class<Q> cls) throws GeneralSecurityException {
        try {
            return new KeyManagerAdapter<>(this.keyset, this.primitives, cls);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException(StringDecoder.StringDecryptor("ScKit-79600ba047a4e109d886f84e024542372f2262b40c504b9c15b29f9f1c42408c", "ScKit-53752d6aa7a26ce7"), e);
        }
    }

    @Override // app.ads2.KeyAccess
    public final TsExtractor getDefaultPrimitive() {
        KeyManagerBase keyManagerBase = this.keyset;
        return new KeyManagerAdapter<>(keyManagerBase, this.primitives, (Class) keyManagerBase.primitiveClass);
    }

    @Override // app.ads2.KeyAccess
    public final Set<Class<?>> getPrimitiveClasses() {
        return this.keyset.supportedPrimitives();
    }

    public PrimitiveWrapper2(KeyManagerBase keyManagerBase, PrimitiveKeyManager primitiveKeyManager) {
        this.keyset = keyManagerBase;
        this.primitives = primitiveKeyManager;
    }

    @Override // app.ads2.KeyAccess
    public final Class<?> getPrimitiveClass() {
        // This is the manager object's own runtime class, not a primitive type it produces.
        return this.primitives.getClass();
    }

    @Override // app.ads2.KeyAccess
    public final Class<?> getKeysetClass() {
        return this.keyset.getClass();
    }
}
