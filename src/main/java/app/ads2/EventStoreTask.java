package app.ads2;

/**
 * Reloads the event store's triggers and events from the stored config. Variant 0 is queued until
 * the preferences have loaded, variant 1 runs at once on the store's executor; both do the same
 * reload, so whichever runs later sees the freshest config.
 */
public final class EventStoreTask implements Runnable {
    public final EventConfigStore store;
    public final int variant;

    public EventStoreTask(EventConfigStore store, int variant) {
        this.store = store;
        this.variant = variant;
    }

    @Override
    public void run() {
        store.reset();
    }
}
