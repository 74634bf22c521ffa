package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.LongAdder;

import app.ads.bridge2.ExpiringCache;
import app.task.LogSink;

/**
 * The SDK's shared component graph: hands out its executors, its stored settings, the load
 * counter, and fresh builders for request, load and cache components.
 */
public abstract class SdkComponents {

    public abstract Executor executor();

    public abstract Executor getExecutor();

    public abstract ScheduledExecutorService scheduledExecutor();

    public abstract ScheduledExecutorService getScheduledExecutor();

    /** The stored settings switched on for test-mode requests. */
    public abstract LogSink getThreadPool();

    /** The stored settings switched on when thread-sensitive APIs are allowed. */
    public abstract LogSink getSleepTask();

    /** Counts the requests built through this graph. */
    public abstract LongAdder loadCounter();

    public abstract AdRequestBuilder newRequestBuilder();

    public abstract AdLoadBuilder newLoadBuilder();

    public abstract CacheBuilder newCacheBuilder();

    public abstract ComponentBuilder newBuilder();

    /** A builder for the rewarded-ad loader of one ad unit. */
    public abstract LoaderBuilder getLogSink();

    /** The cache of collected signals. */
    public abstract ExpiringCache getIdentity();

    /** A fresh builder for one signal request. */
    public AdMediationRecord getBackgroundScheduler() {
        return new AdMediationRecord(null, null, null);
    }
}
