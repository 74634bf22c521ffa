package tasks;

import java.util.concurrent.TimeUnit;

import events.EventRecord;

/**
 * A scheduler: runs work now or after a delay through the workers it creates. Work scheduled
 * directly runs on a fresh worker, which is disposed once the work has run.
 */
public abstract class Value {

    public abstract Worker createWorker();

    public EventRecord schedule(Runnable run, long delay, TimeUnit unit) {
        Worker worker = createWorker();
        worker.schedule(() -> {
            try {
                run.run();
            } finally {
                worker.dispose();
            }
        }, delay, unit);
        return worker;
    }

    /** Runs work in order on one thread of the scheduler; dispose drops what has not run yet. */
    public abstract static class Worker implements EventRecord {
        public abstract EventRecord schedule(Runnable run, long delay, TimeUnit unit);
    }
}
