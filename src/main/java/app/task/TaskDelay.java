package app.task;

/** The delay, in milliseconds, between two checks of a view's state; changed under its own lock. */
public final class TaskDelay {
    public final Object lock = new Object();
    public long value;

    public TaskDelay(long value) {
        this.value = value;
    }
}
