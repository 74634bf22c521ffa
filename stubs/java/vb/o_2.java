package vb;

import java.util.concurrent.Executor;

/**
 * Stands in for the reactive-streams library's Scheduler: runs the work
 * handed to it on the executor it was made with.
 */
public class o_2 implements Executor {
    private final Executor executor;

    public o_2(Executor executor) {
        this.executor = executor;
    }

    /** Runs the work on this scheduler's threads. */
    public void scheduleDirect(Runnable run) {
        executor.execute(run);
    }

    @Override
    public void execute(Runnable run) {
        scheduleDirect(run);
    }
}
