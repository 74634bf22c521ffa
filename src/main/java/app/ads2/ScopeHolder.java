package app.ads2;

import java.util.concurrent.Executor;

import app.tasks.TaskExecutors;

/**
 * The SDK's shared executors under the names some callers use: background work (scheduler,
 * executor) runs on the cached pool, longer blocking jobs (backgroundExecutor) on the fixed pool
 * of five, and listener callbacks (mainExecutor) are posted to the main thread.
 */
public final class ScopeHolder {
    public static final Scheduler scheduler = ThreadPools.cachedExecutor;
    public static final Scheduler executor = ThreadPools.cachedExecutor;
    public static final Scheduler backgroundExecutor = ThreadPools.fixedExecutor;
    public static final Executor mainExecutor = TaskExecutors.DEFAULT;
    /** The scope listener holders deliver on; nothing sets it, so its users fail their null check. */
    public static Scope2 scope;

    private ScopeHolder() {
    }
}
