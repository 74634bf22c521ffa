package app.flags;

import android.os.SystemClock;

/**
 * One call of the in-app analytics client, run on its executor. It carries the wall-clock and
 * elapsed time of its creation. A failure goes to the host and the task aborts; once the host has
 * failed, tasks only abort.
 */
public abstract class AnalyticsTask implements Runnable {

    public final AnalyticsHost host;
    public final long timestamp = System.currentTimeMillis();
    public final long elapsedTime = SystemClock.elapsedRealtime();
    public final boolean report;

    public AnalyticsTask(AnalyticsHost host, boolean report) {
        this.host = host;
        this.report = report;
    }

    @Override
    public final void run() {
        if (host.failed) {
            abort();
            return;
        }
        try {
            execute();
        } catch (Exception exception) {
            host.handleError(exception, false, report);
            abort();
        }
    }

    public abstract void execute();

    public void abort() {
    }
}
