package app.ads2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Provides a set gathered from two lists of providers: each one of the first gives one element,
 * each one of the second a collection of them. Every get() gathers anew.
 */
public final class Registry<T> implements Provider4<Set<T>> {
    /** Size of a set with no entries. */
    public static final int DEFAULT_SIZE = 0;
    public final List<Provider4<T>> elementProviders;
    public final List<Provider4<Collection<T>>> collectionProviders;

    public Registry(List<Provider4<T>> elementProviders, List<Provider4<Collection<T>>> collectionProviders) {
        this.elementProviders = elementProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Set<T> get() {
        HashSet<T> result = new HashSet<>();
        for (Provider4<T> provider : elementProviders) {
            result.add(provider.get());
        }
        for (Provider4<Collection<T>> provider : collectionProviders) {
            result.addAll(provider.get());
        }
        return Collections.unmodifiableSet(result);
    }
}
