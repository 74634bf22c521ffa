package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class PromiseExecutor {
    public Scheduler scheduler;
    public ScheduledExecutorService scheduledExecutorService;
    public PromiseWrapper promiseWrapper;

    public PromiseExecutor(Scheduler scheduler, ScheduledExecutorService scheduledExecutorService, PromiseWrapper promiseWrapper) {
        this.scheduler = scheduler;
        this.scheduledExecutorService = scheduledExecutorService;
        this.promiseWrapper = promiseWrapper;
    }
}
