package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executors that the SDK's components share: main posts to the UI thread, background runs on
 * the default pool.
 */
public final class SharedExecutors {
    public static TaskExecutor main = new ExecutorWrapper((Executor) new Handler(Looper.getMainLooper())::post);
    public static TaskExecutor background = ThreadPools.defaultExecutor;

    private SharedExecutors() {
    }
}
