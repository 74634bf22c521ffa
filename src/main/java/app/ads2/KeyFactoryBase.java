package app.ads2;

import java.security.GeneralSecurityException;

/**
 * Turns a key message into a primitive of primitiveClass. Callers use the factory method
 * under two names; a factory overrides one, and the other reaches it.
 */
public abstract class KeyFactoryBase {
    public final Class<?> primitiveClass;

    public KeyFactoryBase(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public Object createPrimitive(Object key) throws GeneralSecurityException {
        return create(key);
    }

    public Object create(Object key) throws GeneralSecurityException {
        return createPrimitive(key);
    }
}
