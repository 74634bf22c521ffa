package futures;

import java.util.concurrent.ExecutionException;

import app.ads2.ListenableFuture;
import app.task.SafeLogger;

/** Logs the failure of a future whose result no one waits for. */
public final class ResultLogger {
    private ResultLogger() {
    }

    /** Once the future settles, a failure is logged with the message; a result is dropped. */
    public static void logResult(final ListenableFuture<?> future, final String message) {
        future.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    com.google.android.gms.internal.ads.u0_2.N(future);
                } catch (ExecutionException e) {
                    SafeLogger.logError(message, e.getCause());
                } catch (IllegalStateException e) {
                    // A cancelled future lands here too (CancellationException is one).
                    SafeLogger.logError(message, e);
                }
            }
        }, com.google.android.gms.internal.ads.p0_2.a);
    }
}
