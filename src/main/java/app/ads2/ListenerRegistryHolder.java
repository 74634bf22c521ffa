package app.ads2;

/** The listeners told when a shown ad has finished, each on its own executor. */
public final class ListenerRegistryHolder extends ListenerRegistry<FinishedEvent> {
}
