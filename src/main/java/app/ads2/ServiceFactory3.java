/*
 * Finds and builds an ExtensionRegistry implementation for a requested type. It first derives a
 * class name from the type; if that class loads, it is instantiated as a factory through its
 * public no-argument constructor, and its create() result is returned. If the class is absent, the
 * method falls back to ServiceLoader and collects the create() result of every discovered
 * ServiceFactory3. One result is returned as is, none yields null, and several are merged through
 * a static method on the type that takes a Collection.
 */
package app.ads2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

import protection.runtime.support.text.crypto.strings.StringDecoder;

public abstract class ServiceFactory3<T extends ExtensionRegistry> {
    public static final Logger LOGGER = Logger.getLogger(ServiceRoot.class.getName());
    public static final String DEFAULT_IMPL_CLASS = StringDecoder.decode("ScKit-3bc0002ecf3cb382bbd4c4b70b446ff4550a85eb896f3d14b8064859de8596c9645c2456827ca6bbc40321e23ff0ea535c2591d1c31deb7352fb8dddd65d57c5",
            "ScKit-0378e477101f60c3");

    /**
     * Builds the registry this factory supplies; load casts the result to the requested type.
     */
    public abstract T create();

    public static <T extends ExtensionRegistry> T load(Class<T> type) {
        T t;
        ClassLoader classLoader = ServiceFactory3.class.getClassLoader();

        // Look up the default implementation by name so that we don't require its existence.
        String implName;
        // The base type maps to a fixed class name, and types in this package map to a name
        // formatted from their package and simple name; any other type is rejected.
        if (type.equals(ExtensionRegistry.class)) {
            implName = DEFAULT_IMPL_CLASS;
        } else if (type.getPackage().equals(ServiceFactory3.class.getPackage())) {
            implName = String.format(
                    StringDecoder.decode("ScKit-61ad8f6c6ca2500ee9ad1d89fb357da28110f189db9bafb98e5b34fc0cefd05c",
                            "ScKit-0378e477101f60c3"), type.getPackage().getName(),
                    type.getSimpleName());
        } else {
            // Throw an exception if the class isn't known to us.
            throw new IllegalArgumentException(type.getName());
        }

        try {
            // Passing true runs the class's static initialisers when it loads;
            // ClassNotFoundException is the only exception here that leads to the ServiceLoader
            // fallback.
            Class<?> miniRegistryClass = Class.forName(implName, true, classLoader);

            ServiceFactory3 factory;
            try {
                Constructor<?> constructor = miniRegistryClass.getConstructor();
                // Reflection failures are wrapped in IllegalStateException rather than falling
                // through to discovery.
                factory = (ServiceFactory3) constructor.newInstance();
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            } catch (InstantiationException e) {
                throw new IllegalStateException(e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e);
            }
            return type.cast(factory.create());
        } catch (ClassNotFoundException e) {
            // Default implementation not found: try ServiceLoader.
        }

            Iterator<ServiceFactory3> i = ServiceLoader.load(ServiceFactory3.class, classLoader).iterator();

            List<T> registries = new ArrayList<>();

            while (i.hasNext()) {
                ServiceFactory3 factory;

                try {
                    factory = i.next();
                    // A provider that fails to load is logged at SEVERE and skipped, but a result
                    // of the wrong type is not caught and ends the call.
                    registries.add(type.cast(factory.create()));
                } catch (ServiceConfigurationError e) {
                    LOGGER.logp(
                            Level.SEVERE,
                            StringDecoder.decode("ScKit-3bc0002ecf3cb382bbd4c4b70b446ff45276bc42532ec26764de5d195dacc9155a06f3d52c46596b620fe09080917062d6abcbfe30d1b09701ada7a23ddda673",
                                    "ScKit-0378e477101f60c3"),
                            StringDecoder.decode("ScKit-9600c91f86c0e69bad8f495f118ff1cf", "ScKit-0378e477101f60c3"),
                            StringDecoder.decode("ScKit-18e0e82facaea04e6e95b858ae62709b", "ScKit-0378e477101f60c3") + type.getSimpleName(),
                            e);
                }
            }

            if (registries.size() == 1) {
                return registries.get(0);
            } else if (registries.size() == 0) {
                // Finding no provider is not an error here, so callers must handle null.
                return null;
            } else {
                try {
                    // Invoking with a null receiver requires the combining method to be static;
                    // any failure is wrapped in IllegalStateException.
                    t = (T) type.getMethod(StringDecoder.decode("ScKit-bb911938337c473da87127e29edb9db6", "ScKit-d8070665ed666ab0"),
                            Collection.class).invoke(null, registries);
                } catch (NoSuchMethodException e) {
                    throw new IllegalStateException(e);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(e);
                }
            }

            return t;
    }
}
