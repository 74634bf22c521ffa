package app.flags;

import java.util.Iterator;
import java.util.ServiceLoader;

/** Finds a generated implementation of a registry type through the service loader. */
public final class RegistryLoader {
    private RegistryLoader() {
    }

    /** The first registered implementation of type, or null when none is registered. */
    public static <T> T load(Class<T> type) {
        Iterator<T> found = ServiceLoader.load(type, type.getClassLoader()).iterator();
        return found.hasNext() ? found.next() : null;
    }
}
