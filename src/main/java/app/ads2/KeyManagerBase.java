package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Base of the managers of one key type: it parses and validates keys of keyClass and turns them
 * into primitives through one factory per primitive class. primitiveClass is the class of the
 * first factory, the one used when no class is asked for.
 */
public abstract class KeyManagerBase {
    public final Class<?> keyClass;
    public final Class<?> primitiveClass;
    private final Map<Class<?>, KeyFactoryBase> factories;

    public KeyManagerBase(Class<?> keyClass, KeyFactoryBase... factories) {
        this.keyClass = keyClass;
        Map<Class<?>, KeyFactoryBase> map = new LinkedHashMap<>();
        for (KeyFactoryBase factory : factories) {
            if (map.containsKey(factory.primitiveClass)) {
                throw new IllegalArgumentException("two factories for " + factory.primitiveClass.getCanonicalName());
            }
            map.put(factory.primitiveClass, factory);
        }
        this.primitiveClass = factories.length > 0 ? factories[0].primitiveClass : Void.class;
        this.factories = Collections.unmodifiableMap(map);
    }

    /** The type URL of the keys this manager handles. */
    public abstract String getKeyType();

    public abstract int getVersion();

    public abstract MessageSource parseKey(ByteString bytes) throws GeneralSecurityException;

    public abstract void validateKey(MessageSource key) throws GeneralSecurityException;

    /** The factory of new keys of this type. */
    public abstract com.google.android.gms.internal.ads.a_2 keyFactory();

    public final Set<Class<?>> supportedPrimitives() {
        return factories.keySet();
    }

    /** The primitive of class cls for the key; a class without a factory is refused. */
    @SuppressWarnings("unchecked")
    public final <P> P getPrimitive(MessageSource key, Class<P> cls) throws GeneralSecurityException {
        KeyFactoryBase factory = factories.get(cls);
        if (factory == null) {
            throw new IllegalArgumentException("no factory for " + cls.getCanonicalName());
        }
        return (P) factory.createPrimitive(key);
    }
}
