/*
 * Wraps a Callable or Runnable as a FutureTask that orders itself for the owning TaskExecutor.
 * High-priority tasks sort before the rest, and tasks of equal priority sort by a sequence number
 * taken from TaskExecutor's static counter at construction. A failure raised while the task runs
 * is logged under the task's name before it is stored in the future.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import stringprotect.runtime.internal.codec.cipher.decoder.StringDecoder;

public final class PrioritizedTask<V> extends FutureTask<V> implements Comparable {

    /**
     * Taken from a static counter shared by all executors, so numbers rise in creation order
     * across every task.
     */
    public final long sequenceNumber;
    public final TaskExecutor scheduler;
    public final String taskName;
    public final boolean highPriority;

    public PrioritizedTask(TaskExecutor scheduler, Callable callable, boolean highPriority) {
        super(callable);
        this.sequenceNumber = TaskExecutor.taskIdCounter.getAndIncrement();
        this.scheduler = scheduler;
        // Callable tasks get a fixed name, which is used only when logging their failure.
        this.taskName = StringDecoder.decode("ScKit-798ace94cfb81aad5521b533fe206e38ff15c97675492e7d14fdfc5cd7030c39", "ScKit-5a2677cdea933fa8");
        this.highPriority = highPriority;

        // Long.MAX_VALUE is the last number that still sorts after all earlier ones, so reaching
        // it is logged as an error.
        if (this.sequenceNumber == Long.MAX_VALUE) {
            scheduler.appContext.x().errorLogger.log(StringDecoder.decode("ScKit-d01db79a6ac36a112331a721956db4bfc7750db069f796561d1c76b1d8cf7211", "ScKit-5a2677cdea933fa8"));
        }
    }

    public PrioritizedTask(TaskExecutor scheduler, Runnable runnable, boolean highPriority, String taskName) {
        // The Runnable form completes with a null result.
        super(runnable, null);
        this.sequenceNumber = TaskExecutor.taskIdCounter.getAndIncrement();
        this.scheduler = scheduler;
        this.taskName = taskName;
        this.highPriority = highPriority;

        if (this.sequenceNumber == Long.MAX_VALUE) {
            scheduler.appContext.x().errorLogger.log(StringDecoder.decode("ScKit-d01db79a6ac36a112331a721956db4bfc7750db069f796561d1c76b1d8cf7211", "ScKit-5a2677cdea933fa8"));
        }
    }

    // High-priority tasks come first, then tasks in submission order.
    @Override
    public final int compareTo(Object other) {
        // Comparing with anything other than a PrioritizedTask throws ClassCastException. Example:
        // a normal task numbered 3 sorts after a high-priority task numbered 9, but before a
        // normal task numbered 7.
        PrioritizedTask task = (PrioritizedTask) other;
        if (this.highPriority != task.highPriority) {
            return this.highPriority ? -1 : 1;
        }
        if (this.sequenceNumber < task.sequenceNumber) {
            return -1;
        }
        if (this.sequenceNumber > task.sequenceNumber) {
            return 1;
        }
        // Equal numbers arise only when a task is compared with itself or a number repeats; the
        // case is logged and treated as equal.
        this.scheduler.appContext.x().debugLogger.log(StringDecoder.decode("ScKit-23af1be71ae76ee56f9644e57d1326659d0e6fd8971479beaca0534417fe25a62724b157f864efea364abf68015d78b5", "ScKit-5a2677cdea933fa8"), this.sequenceNumber);
        return 0;
    }

    @Override
    public final void setException(Throwable throwable) {
        // FutureTask calls this when the task throws. Logging first records the failure even if
        // nobody calls get, and super then makes get throw ExecutionException.
        this.scheduler.appContext.x().errorLogger.log(this.taskName, throwable);
        super.setException(throwable);
    }
}
