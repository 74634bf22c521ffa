package app.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads2.DispatchRunnable;
import app.ads2.TaskRunnable2;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.time.TimeResult;
import app.time.TimeSource;
import strings.StringDecoder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Local TimeSource backed by a timestamp kept in private SharedPreferences.
 */
public final class ClockSyncCache implements TimeSource {
    public static TimeSource instance;
    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public boolean scheduled;

    /**
     * Starts a daily job that runs first immediately, then every 86400 seconds (24 hours). Each
     * construction starts another scheduler thread and job.
     */
    public ClockSyncCache(Context context) {
        this.scheduled = false;
        ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.context = context;
        if (!this.scheduled) {
            scheduledExecutor.scheduleAtFixedRate(new DispatchRunnable(this), 0, 86400, TimeUnit.SECONDS);
            this.scheduled = true;
        }
    }

    @Override
    public final Task<TimeResult> fetchResult() {
        TaskCompletionSource taskcompletionsource = new TaskCompletionSource();
        // The single-thread executor runs fetches one at a time, in submission order.
        this.executor.execute(new TaskRunnable2(this, taskcompletionsource));
        return taskcompletionsource.task;
    }

    public static final SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-7923bf1c2e9e19e1a4007065ff7156bde22806efc316cce2b8fa9052ee5a1dbf", "ScKit-c0cfd1806dee0bdb"), 0);
    }

    /**
     * commit writes synchronously and reports failure. On false the error is logged with the
     * package name and StoreException is thrown, so a failed write is never silent.
     */
    public static final void recordTimestamp(Context context) throws StoreException {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.StringDecryptor("ScKit-7923bf1c2e9e19e1a4007065ff7156bde22806efc316cce2b8fa9052ee5a1dbf", "ScKit-c0cfd1806dee0bdb"), 0);
        long currentTimeMillis = System.currentTimeMillis();
        if (!prefs.edit().putLong(StringDecoder.StringDecryptor("ScKit-8df3c2d45a23d9706822cae291749d5f96c09814a00049d2a757aa9afcc86d80", "ScKit-c0cfd1806dee0bdb"), currentTimeMillis).commit()) {
            String str = StringDecoder.StringDecryptor("ScKit-1d82206d4d4f126a588543c91696bec2df49717a982cac8a4aaa0b05252f55d2892832ebbd7aa450bcfe7f2d0a7c8fcea0884363bd444c97b361539ae814ce97", "ScKit-c0cfd1806dee0bdb");
            String valueOf = String.valueOf(context.getPackageName());
            if (valueOf.length() != 0) {
                str = str.concat(valueOf);
            } else {
                str = new String(str);
            }
            Log.e(StringDecoder.StringDecryptor("ScKit-0e5f23946c511621cfbdeffe62ab1130", "ScKit-c0cfd1806dee0bdb"), str);
            throw new StoreException(StringDecoder.StringDecryptor("ScKit-1d82206d4d4f126a588543c91696bec2e8edfe31c5e2fa3f5e04a0633fc9bbb0fd94f4cd3c9b01c466b50b6ce42d1266", "ScKit-c0cfd1806dee0bdb"));
        }
    }

    /**
     * Returns -1 when no timestamp was recorded. Otherwise it returns the stored time plus
     * 33,696,000,000 ms (390 days); for example, a stored 1,000,000 gives 33,697,000,000.
     */
    public final long getSyncedTime() {
        long j = getPrefs(this.context).getLong(StringDecoder.StringDecryptor("ScKit-8df3c2d45a23d9706822cae291749d5f96c09814a00049d2a757aa9afcc86d80", "ScKit-c0cfd1806dee0bdb"), -1);
        if (j != -1) {
            return j + 33696000000L;
        }
        return -1;
    }
}
