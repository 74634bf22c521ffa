/*
 * Builds the application's shared executors once, in the static initializer, and exposes each one
 * as a Scheduler. Three are ThreadPoolExecutors with different queueing rules, one is a scheduled
 * executor, and two wrap other executors. The remaining names are aliases: DEFAULT_SCHEDULER and
 * background both point to the cached pool, and foreground posts each task to the main looper.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ads.tasks.ThreadFactoryPool;
import strings.StringDecoder;

public final class ThreadPools {

    public static final Scheduler cachedExecutor;

    public static final Scheduler fixedExecutor;

    public static final Scheduler singleExecutor;

    public static final ScheduledExecutorService scheduledExecutor;

    public static final Scheduler serialExecutor;

    public static final Scheduler defaultExecutor;

    /** The scheduler the signal collectors, pingers and timed sources run their work on: the cached pool. */
    public static final Scheduler DEFAULT_SCHEDULER;

    /** Work that may block (network, disk), as the debug menu's actions run it: the cached pool. */
    public static final Scheduler background;

    /** Work that touches the UI: each task is posted to the main thread. */
    public static final Scheduler foreground;

    static {
        // Because SynchronousQueue holds no tasks, each submission goes straight to a thread. A
        // new thread is created whenever all of them are busy, up to Integer.MAX_VALUE, and
        // threads beyond the two core threads exit after 10 seconds idle.
        cachedExecutor = new ExecutorWrapper((Executor)
                new ThreadPoolExecutor(
                    2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS,
                    new SynchronousQueue<>(),
                    new NamedThreadFactory2(StringDecoder.StringDecryptor("ScKit-f8c3d53c049941ee98aa21b9684b1f2c", "ScKit-2ccdf0d4fa5430bb"))
                )
        );

        // With an unbounded queue, the pool never grows past its 5 core threads. Any sixth
        // concurrent task waits in the queue instead.
        Executor fixedPool = new ThreadPoolExecutor(
            5, 5, 10L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            new NamedThreadFactory2(
                StringDecoder.StringDecryptor("ScKit-dd1d0182ac8d29dd2160c7c47d82fa58", "ScKit-2ccdf0d4fa5430bb")));

        ((ThreadPoolExecutor)fixedPool).allowCoreThreadTimeOut(true);

        fixedExecutor = new ExecutorWrapper(fixedPool);
        // One thread drains an unbounded queue, so tasks run one at a time in submission order.
        // Core timeout lets that thread exit after 10 seconds idle.
        Executor singlePool = new ThreadPoolExecutor(
            1, 1, 10L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            new NamedThreadFactory2(
                StringDecoder.StringDecryptor("ScKit-647e655cb9aa9914afd61d3c827e64c6", "ScKit-2ccdf0d4fa5430bb")));

        ((ThreadPoolExecutor)singlePool).allowCoreThreadTimeOut(true);

        singleExecutor = new ExecutorWrapper(singlePool);
        scheduledExecutor = new ScheduledExecutorWrapper(
            new NamedThreadFactory2(
                StringDecoder.StringDecryptor("ScKit-e54755340f3411a633f898827415fa26", "ScKit-2ccdf0d4fa5430bb")));

        serialExecutor = new ExecutorWrapper(new ThreadFactoryPool(1));

        defaultExecutor = new ExecutorWrapper(com.google.android.gms.internal.ads.p0_2.a);
        DEFAULT_SCHEDULER = cachedExecutor;
        background = cachedExecutor;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Handler.post is adapted into an Executor, so every task runs later on the main thread
        // rather than on the caller's thread.
        foreground = new ExecutorWrapper((Executor) mainHandler::post);
    }
}
