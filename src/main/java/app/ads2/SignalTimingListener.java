package app.ads2;

import app.task.SafeLogger;

/** Runs when a signal source's future completes and logs how long the source took since startTime (ms). */
public final class SignalTimingListener implements Runnable {
    public final SignalSource source;
    public final long startTime;

    public SignalTimingListener(SignalSource source, long startTime) {
        this.source = source;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        long elapsed = System.currentTimeMillis() - startTime;
        SafeLogger.logDebug("Signal source " + source.getClass().getSimpleName() + " completed in " + elapsed + " ms");
    }
}
