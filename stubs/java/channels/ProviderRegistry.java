package channels;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Stands in for the RPC library's registry of channel providers: one shared instance, filled once
 * with the available providers; effectiveProviders is the published list, highest priority first.
 */
public final class ProviderRegistry {
    public static final Logger logger = Logger.getLogger(ProviderRegistry.class.getName());
    /** The shared registry, made on first use under the class lock. */
    public static ProviderRegistry instance;

    /** Every provider added, in the order added. */
    public final Set<TimingTask> allProviders = new LinkedHashSet<>();
    /** The published, sorted, unmodifiable list of providers. */
    public List<TimingTask> effectiveProviders = Collections.emptyList();

    /**
     * The provider classes bundled with the app, tried before the service registry. No transport
     * is bundled here, so providers come from the service registry alone.
     */
    public static List<Class<?>> hardcodedClasses() {
        return Collections.emptyList();
    }

    /** Reads a channel provider's availability and priority for the loader. */
    public static final class PriorityAccessor implements ProviderLoader.PriorityAccessor<TimingTask> {
        /** The argument is an unused access marker and is always null. */
        public PriorityAccessor(Void unused) {
        }

        @Override
        public boolean isAvailable(TimingTask provider) {
            return provider.isAvailable();
        }

        @Override
        public int getPriority(TimingTask provider) {
            return provider.priority();
        }
    }
}
