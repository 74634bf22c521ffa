/*
 * Builds two FactoryImpl instances once, during class initialization. One comes reflectively from
 * the no-argument constructor of a class looked up by name and stays null on any failure. The
 * other is constructed directly.
 */
package app.flags;

import java.lang.reflect.Constructor;

import strings.StringDecoder;

/**
 * Holds references to different versions of FactoryImpl.
 */
public final class FactoryHolder {

    /**
     * Either a loaded factory or null, if it couldn't be loaded.
     */
    public static final FactoryImpl loadedFactory;

    public static final FactoryImpl defaultFactory;

    static {
        FactoryImpl dynamicFactory;
        try {
            Class<?> cls = Class.forName(
                    StringDecoder.StringDecryptor("ScKit-43710fb0bd2e78d6522f0a658e701ed01d9a17d670b689c6576ff140622c3ca6116acac48e9430af33c42f43f934022c",
                            "ScKit-00ebc902894c9401"));
            Constructor<?> constructor = cls.getDeclaredConstructor();
            dynamicFactory = (FactoryImpl) constructor.newInstance();
        } catch (Exception dynamicLoadException) {
            dynamicFactory = null;
        }
        loadedFactory = dynamicFactory;
        // Always non-null, unlike loadedFactory.
        defaultFactory = new FactoryImpl();
    }
}
