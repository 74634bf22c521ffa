package channels;

import java.util.Comparator;

/** Stands in for the RPC library's ordering of channel providers: by priority, lowest first. */
public final class PriorityComparator implements Comparator<TimingTask> {
    public final ProviderRegistry registry;

    public PriorityComparator(ProviderRegistry registry) {
        this.registry = registry;
    }

    @Override
    public int compare(TimingTask a, TimingTask b) {
        return Integer.compare(a.priority(), b.priority());
    }
}
