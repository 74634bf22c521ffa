package app.ads2;

import java.util.LinkedList;

import app.core.AppContainer;

/**
 * One session of a SessionCache: up to capacity slots, each kept for ttlMs after its timestamp,
 * and the session's usage.
 */
public final class SessionEntry {
    public final LinkedList<Slot<?, ?>> slots = new LinkedList<>();
    public final int capacity;
    public final int ttlMs;
    public final UsageStats usage;

    public SessionEntry(int capacity, int ttlMs) {
        this.capacity = capacity;
        this.ttlMs = ttlMs;
        this.usage = new UsageStats(AppContainer.instance.clock.currentTimeMillis());
    }

    /** Drops the slots whose time is up, oldest first, counting each as a drop. */
    public void refresh() {
        long now = AppContainer.instance.clock.currentTimeMillis();
        while (!slots.isEmpty() && now - slots.getFirst().timestamp >= ttlMs) {
            slots.removeFirst();
            usage.drops++;
        }
    }

    /** The number of slots still live. */
    public int activeCount() {
        refresh();
        return slots.size();
    }
}
