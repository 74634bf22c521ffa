/*
 * Base class for key managers that turn a parsed key into a primitive object chosen by its class.
 * Subclasses supply the type URL, version, parsing and validation. The two-argument constructor
 * records the key class and builds an unmodifiable map from primitive class to factory.
 * getPrimitive finds the factory in that map and has it create the primitive. The no-argument
 * constructor leaves all three fields null, so getPrimitive and getPrimitiveClasses then throw
 * NullPointerException.
 */
package app.ads2;

import app.di.MessageFormatter;


import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import strings.StringDecoder;

public abstract class PrimitiveKeyManager<KeyProtoT extends MessageSource> {
    public Object keyClass;
    public Object primaryPrimitiveClass;
    public Object factoriesByPrimitive;

    public abstract String getTypeUrl();

    public abstract int getVersion();

    public abstract KeyProtoT parseKey(ByteString byteString);

    public abstract void validateKey(KeyProtoT key) throws GeneralSecurityException;

    public int getMinVersion() {
        return 1;
    }

    public <P> P getPrimitive(KeyProtoT key, Class<P> cls) throws GeneralSecurityException {
        // The lookup uses the exact Class as the key, so a factory registered under a subtype or
        // supertype does not match.
        KeyFactoryBase keyFactoryBase = (KeyFactoryBase) ((Map) this.factoriesByPrimitive).get(cls);
        if (keyFactoryBase == null) {
            String canonicalName = cls.getCanonicalName();
            // String.valueOf turns a null canonical name, as for anonymous or local classes, into
            // "null", so this length sum cannot throw. The extra 41 only presizes the builder.
            int length = String.valueOf(canonicalName).length();
            StringBuilder sb = new StringBuilder(length + 41);
            throw new IllegalArgumentException(MessageFormatter.format(sb,
                    StringDecoder.StringDecryptor("ScKit-67b26a0877a6c67aa894a3941bc9d35bb667b06480b798dccd7310f6f146d56b", "ScKit-749e6a5b970723e0"),
                    canonicalName,
                    StringDecoder.StringDecryptor("ScKit-673b5fd61e8610550b9f49bef9a9a560", "ScKit-749e6a5b970723e0")));
        }
        return (P) keyFactoryBase.createPrimitive(key);
    }

    public Set<Class<?>> getPrimitiveClasses() {
        // This returns the map's live key view, which rejects changes when the map was wrapped by
        // the two-argument constructor.
        return ((Map) this.factoriesByPrimitive).keySet();
    }

    public PrimitiveKeyManager() {
    }

    public com.google.android.gms.internal.ads.a_2 getKeyFactory() {
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor("ScKit-a6f3b0e3addae33eba1655aef27f1ee3673b5fd61e8610550b9f49bef9a9a560", "ScKit-749e6a5b970723e0"));
    }

    public PrimitiveKeyManager(Class cls, KeyFactoryBase[] keyFactoryBaseArr) {
        // An empty factory array throws ArrayIndexOutOfBoundsException at the first element read,
        // and a null element throws NullPointerException.
        this.keyClass = cls;
        HashMap hashMap = new HashMap();
        // Only the first factory is registered.
        for (int i = 0; i <= 0; i++) {
            KeyFactoryBase keyFactoryBase = keyFactoryBaseArr[i];
            if (hashMap.containsKey(keyFactoryBase.primitiveClass)) {
                String valueOf = String.valueOf(keyFactoryBase.primitiveClass.getCanonicalName());
                throw new IllegalArgumentException(valueOf.length() != 0 ? StringDecoder.StringDecryptor("ScKit-74bdcbb00d49a417439a141e839f12cf4251f55df49420bb01ee999720dc80e0f0c466ee6b206506f9cfeb4e5271488693a7644a0da6c346f7104e4f22d5b0a6d55252e2edcc22879cca01d82f5c629d", "ScKit-749e6a5b970723e0").concat(valueOf) : new String(StringDecoder.StringDecryptor("ScKit-74bdcbb00d49a417439a141e839f12cf4251f55df49420bb01ee999720dc80e0f0c466ee6b206506f9cfeb4e5271488693a7644a0da6c346f7104e4f22d5b0a6d55252e2edcc22879cca01d82f5c629d", "ScKit-749e6a5b970723e0")));
            }
            hashMap.put(keyFactoryBase.primitiveClass, keyFactoryBase);
        }
        Class<?> cls2 = keyFactoryBaseArr[0].primitiveClass;
        this.primaryPrimitiveClass = cls2;
        this.factoriesByPrimitive = Collections.unmodifiableMap(hashMap);
    }
}
