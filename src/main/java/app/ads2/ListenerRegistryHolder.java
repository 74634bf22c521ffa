package app.ads2;

import java.util.Set;

/** The listeners told when a shown ad has finished, each on its own executor. */
public final class ListenerRegistryHolder extends ListenerRegistry<FinishedEvent> {
    public ListenerRegistryHolder(Set<Binding<FinishedEvent>> bindings) {
        super(bindings);
    }
}
