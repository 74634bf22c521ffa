package app.callbacks;

import app.ads2.SdkManager;

/** Runs an SdkManager's config fetch on the executor it is handed to (a stale config's refresh). */
public final class DelayedRunnable implements Runnable {
    public final SdkManager manager;

    public DelayedRunnable(SdkManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        SdkManager.runInitialFetch(manager);
    }
}
