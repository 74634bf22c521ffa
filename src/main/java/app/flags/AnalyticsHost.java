package app.flags;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The in-app analytics client: its tasks run one at a time on executor and call client, the
 * implementation loaded from its module. A failure while starting up stops data collection:
 * later tasks are aborted.
 */
public class AnalyticsHost {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public AnalyticsClient client;
    public boolean failed;

    /** A startup failure marks the client failed; any failure is logged. */
    public void handleError(Exception exception, boolean startup, boolean report) {
        failed |= startup;
        Log.w(getClass().getSimpleName(), startup ? "Data collection startup failed" : "Error with data collection", exception);
    }
}
