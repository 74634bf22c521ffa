package tasks;

import java.util.concurrent.TimeUnit;

import events.EventRecord;

/** A scheduler: runs work after a delay, directly or through the workers it creates. */
public abstract class Value {

    public abstract Worker createWorker();

    public abstract EventRecord schedule(Runnable run, long delay, TimeUnit unit);

    /** Runs work in order on one thread of the scheduler; dispose drops what has not run yet. */
    public abstract static class Worker implements EventRecord {
        public abstract EventRecord schedule(Runnable run, long delay, TimeUnit unit);
    }
}
