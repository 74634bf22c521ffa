package app.ads2;

/** Lets one load run at a time: acquire takes the slot if it is free, release frees it. */
public final class LoadCoordinator {
    private boolean busy;

    public synchronized boolean acquire() {
        if (busy) {
            return false;
        }
        busy = true;
        return true;
    }

    public static void release(LoadCoordinator coordinator) {
        synchronized (coordinator) {
            coordinator.busy = false;
        }
    }
}
