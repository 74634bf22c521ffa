package app.flags;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

import obfuscation.runtime.support.text.crypto.strings.StringDecoder;

/**
 * create instantiates subclasses by reflection, so each needs a public no-argument constructor.
 */
public abstract class ServiceFactory<T extends ExtensionRegistry>
{
	public abstract T provide();

	/**
	 * Obtains the service of the given type, first from a factory class found by name and
	 * otherwise from the factories registered with {@link ServiceLoader}.
	 *
	 * @param type the class object for the service type
	 * @return the service of the given type, or null if no factory provides one
	 * @throws IllegalArgumentException if the type is neither {@link ExtensionRegistry}
	 *                                  itself, nor declared in the package of this factory
	 * @throws IllegalStateException    if a factory cannot be created or several services
	 *                                  cannot be combined
	 */
	public static <T extends ExtensionRegistry> T create(final Class<T> type)
	{
		// The same loader serves the lookup by name and ServiceLoader, so both search the same
		// classes.
		final ClassLoader classLoader = ServiceFactory.class.getClassLoader();
		final String name;
		// ExtensionRegistry itself maps to a fixed factory class name. Any other type must share this
		// package, and its factory name is formatted from the package name and the simple name.
		if (type.equals(ExtensionRegistry.class))
		{
			name = defaultImplName;
		}
		else if (type.getPackage().equals(ServiceFactory.class.getPackage()))
		{
			name = String.format(
					StringDecoder.StringDecryptor("ScKit-5c1a7e3331f29c5d844422beea008fad6f05239dfb6896f13f8dd0043687f69f", "ScKit-ed377ca090e747a5"),
					type.getPackage().getName(), type.getSimpleName());
		}
		else
		{
			throw new IllegalArgumentException(type.getName());
		}
		// A factory found by name wins, and registered factories are consulted only when no class
		// has that name. Any other failure to create it throws IllegalStateException rather than
		// falling back.
		try
		{
			Class<?> factoryClazz = Class.forName(name, true, classLoader);
			final ServiceFactory<?> factory;
			try
			{
				factory = (ServiceFactory<?>) (factoryClazz.getConstructor().newInstance());
			}
			catch (NoSuchMethodException e)
			{
				throw new IllegalStateException(e);
			}
			catch (InstantiationException e)
			{
				throw new IllegalStateException(e);
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
			catch (InvocationTargetException e)
			{
				throw new IllegalStateException(e);
			}
			// Throws ClassCastException if the factory provides an object of another type.
			return type.cast(factory.provide());
		}
		catch (ClassNotFoundException exc)
		{
			// no factory class by that name; fall back to the registered factories
		}
		// Every registered factory is asked for its service in turn.
		final Iterator<ServiceFactory> factories =
				ServiceLoader.load(ServiceFactory.class, classLoader).iterator();
		final List<T> services = new ArrayList<>();
		while (factories.hasNext())
		{
			try
			{
				// A ServiceConfigurationError from this call is logged and that entry skipped. A
				// ClassCastException is not caught and ends the whole lookup.
				services.add(type.cast(factories.next().provide()));
			}
			catch (ServiceConfigurationError e)
			{
				LOG.logp(
						Level.SEVERE,
						StringDecoder.StringDecryptor("ScKit-bdf271dd36c10c974b4549e1d1e016496850daa8e371e81c0569743154c978ff62c64375252d813bd028356aaf6a0e5c669f5da4011412f6b4b9fb219d456019", "ScKit-ed377ca090e747a5"),
						StringDecoder.StringDecryptor("ScKit-43703ac876a5424812cc96d93966570d", "ScKit-ed377ca090e747a5"),
						StringDecoder.StringDecryptor("ScKit-92d3b224a4c3db18fc3b80b44a38bc84", "ScKit-ed377ca090e747a5") + type.getSimpleName(),
						e);
			}
		}
		// Exactly one service is returned as it is, and none yields null.
		if (services.size() == 1)
		{
			return services.get(0);
		}
		else if (services.size() == 0)
		{
			return null;
		}
		else
		{
			// Several services are merged by a public static method of the type that takes a
			// Collection. If it is missing, IllegalStateException is thrown.
			try
			{
				final Method getInstanceMethod = type.getMethod(
						StringDecoder.StringDecryptor("ScKit-fc1eed5aaa47fe8a695395a00b18d775", "ScKit-3f5886dfa323c2b6"),
						new Class[]{Collection.class});
				//noinspection unchecked
				return (T) (getInstanceMethod.invoke(null, services));
			}
			catch (NoSuchMethodException e)
			{
				throw new IllegalStateException(e);
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
			catch (InvocationTargetException e)
			{
				throw new IllegalStateException(e);
			}
		}
	}

	public static final Logger LOG = Logger.getLogger(ExtensionRegistry.class.getName());

	public static final String defaultImplName =
			StringDecoder.StringDecryptor("ScKit-bdf271dd36c10c974b4549e1d1e01649ebe40ec88f40f00fdfc6d739e8f1b416d7ef1c64b8c37b2b8ca809f455cd0b378100aea19d8b4dacc0291da07d892199", "ScKit-ed377ca090e747a5");
}
