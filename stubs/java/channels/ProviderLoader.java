package channels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/**
 * Stands in for the RPC library's provider loading: the providers of a type are the listed
 * classes (made through their no-argument constructors) plus those the class loader's service
 * registry names; the unavailable ones are dropped and the rest returned by descending priority.
 */
public final class ProviderLoader {
    private ProviderLoader() {
    }

    /** How to ask a provider whether it can run and how much it is preferred. */
    public interface PriorityAccessor<T> {
        boolean isAvailable(T provider);

        int getPriority(T provider);
    }

    public static <T> List<T> load(Class<T> type, Iterable<Class<?>> hardcoded, ClassLoader loader, PriorityAccessor<T> accessor) {
        List<T> found = new ArrayList<>();
        for (Class<?> cls : hardcoded) {
            try {
                found.add(type.cast(cls.getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new ServiceConfigurationError(null, e);
            }
        }
        for (T provider : ServiceLoader.load(type, loader)) {
            found.add(provider);
        }
        List<T> available = new ArrayList<>();
        for (T provider : found) {
            if (accessor.isAvailable(provider)) {
                available.add(provider);
            }
        }
        Collections.sort(available, (a, b) -> Integer.compare(accessor.getPriority(b), accessor.getPriority(a)));
        return Collections.unmodifiableList(available);
    }
}
