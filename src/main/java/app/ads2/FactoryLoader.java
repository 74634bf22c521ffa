/*
 * Holds two shared factories: a fixed empty one, and one created once, at class initialisation,
 * from a class whose name is decoded at runtime.
 */
package app.ads2;

import strings.StringDecoder;

public final class FactoryLoader {
    public static final OptionalFactory<?> EMPTY_FACTORY = new EmptyProviderFactory();
    public static final OptionalFactory<?> factory;

    // Optional implementation loaded by reflection; null when it cannot be created.
    static {
        OptionalFactory<?> provider;
        try {
            // Catching Exception means a missing class, a failed cast or a throwing constructor
            // leaves the field null instead of aborting class initialisation.
            provider = (OptionalFactory<?>) Class.forName(StringDecoder.StringDecryptor("ScKit-39806d8f0a5fb6ff3bd278b18b85f0958c97f4f53cab5ca3875a1027587dab92d98bf7aff031b36668bcef2898b1d44e", "ScKit-cb9e4e79ded1c1ed")).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            provider = null;
        }
        factory = provider;
    }
}
