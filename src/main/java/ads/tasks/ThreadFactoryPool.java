package ads.tasks;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A pool of a fixed number of threads taking tasks in order from an unbounded queue. */
public final class ThreadFactoryPool extends ThreadPoolExecutor {
    public ThreadFactoryPool(int threads) {
        super(threads, threads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    }
}
