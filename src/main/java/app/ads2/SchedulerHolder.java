package app.ads2;

/** Provides the task scheduler. */
public interface SchedulerHolder extends Provider4<Object> {
}
