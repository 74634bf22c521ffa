package app.ads2;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;

import app.task.SafeLogger;
import app.tasks.Task;

/**
 * Reports event codes of the signal SDK (timings, results, errors) with the elapsed time. Each
 * report waits for the logger task given at construction; once that task has succeeded and
 * reporting is enabled, the event (package, code, latency, message, exception class and stack
 * trace) is written to the SDK log. The returned task says whether the event was written.
 */
public final class ErrorReporter4 {
    public final Context context;
    public final Executor executor;
    public final Task<?> loggerTask;
    public final boolean enabled;

    public ErrorReporter4(Context context, Executor executor, Task<?> loggerTask, boolean enabled) {
        this.context = context;
        this.executor = executor;
        this.loggerTask = loggerTask;
        this.enabled = enabled;
    }

    public final Task<Boolean> report(int code, String message) {
        return log(code, 0L, null, message);
    }

    public final Task<Boolean> report(int code, long latency, Exception error) {
        return log(code, latency, error, null);
    }

    public final Task<Boolean> reportWithError(int code, long latency, Exception error) {
        return log(code, latency, error, null);
    }

    public final Task<Boolean> logError(int code, long latency, Exception error) {
        return log(code, latency, error, null);
    }

    public final Task<Boolean> logTiming(int code, long latency) {
        return log(code, latency, null, null);
    }

    public final Task<Boolean> logResult(int code, long latency, String message) {
        return log(code, latency, null, message);
    }

    private Task<Boolean> log(int code, long latency, Exception error, String message) {
        if (!this.enabled) {
            return this.loggerTask.continueWith(this.executor, task -> false);
        }
        StringBuilder event = new StringBuilder()
                .append(this.context.getPackageName()).append(' ').append(code).append(' ').append(latency);
        if (message != null) {
            event.append(' ').append(message);
        }
        if (error != null) {
            event.append(' ').append(error.getClass().getName()).append('\n').append(Log.getStackTraceString(error));
        }
        return this.loggerTask.continueWith(this.executor, task -> {
            if (!task.isSuccessful()) {
                return false;
            }
            SafeLogger.logDebug(event.toString());
            return true;
        });
    }
}
