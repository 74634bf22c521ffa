package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Set;

/**
 * Access to the primitives of one key type: the primitive for a requested class, the default one,
 * and the classes it serves. Two spellings name the default primitive and the key class; an
 * implementer overrides one, and the other reaches it.
 */
public interface KeyAccess {
    <Q> TsExtractor getPrimitive(Class<Q> primitiveClass) throws GeneralSecurityException;

    default TsExtractor toPrimitive() {
        return getDefaultPrimitive();
    }

    default TsExtractor getDefaultPrimitive() {
        return toPrimitive();
    }

    Set<Class<?>> getPrimitiveClasses();

    Class<?> getPrimitiveClass();

    default Class<?> getKeyClass() {
        return getKeysetClass();
    }

    default Class<?> getKeysetClass() {
        return getKeyClass();
    }
}
