package app.ads2;

/** Supplies the delayed-task scheduler of a request to ServiceFactory4. */
public interface SchedulerSource {
    DelayedTaskScheduler get();
}
