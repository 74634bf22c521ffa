/*
 * Adapts a TaskSupplier to AbstractFutureBase. compute asks the supplier for a ListenableFuture
 * and requires it to be non-null. isDone, set and setException all go to the wrapped
 * DelegatingFutureTask, and the pending description is the supplier's own toString.
 */
package app.ads2;

import java.util.Objects;

import app.ads2.Checks;
import strings.StringDecoder;

public final class FutureAdapter extends AbstractFutureBase {
    public final DelegatingFutureTask settable;
    public final TaskSupplier task;

    public FutureAdapter(DelegatingFutureTask settable, TaskSupplier task) {
        super();
        this.settable = settable;
        // Only task is checked here; a null settable is accepted and fails with
        // NullPointerException on first use in isDone, set or setException.
        Objects.requireNonNull(task);
        this.task = task;
    }

    @Override
    public final Object compute() throws WrappedException {
        ListenableFuture result = this.task.get();
        TaskSupplier task = this.task;
        // The supplier's future must be non-null; the task is handed to the check along with the
        // message.
        Checks.checkNotNull(result, StringDecoder.StringDecryptor("ScKit-5d00d06011f4548c9d3d27f27f5bfc8f3918d6d90ce7794502026c3a7a03a88b12c6151b511e37bc370d30c32bc2d6c7c808f240a39ee9d36a87f3d9d361253977743a7fd4715a90a17ccc1f6e3e021a74398e9cb410491bbfa0688839dcae38971f361a6737858454cb67c47591f9f0", "ScKit-6d9a826f962f0a7b"), task);
        return result;
    }

    @Override
    public final String pendingToString() {
        return task.toString();
    }

    @Override
    public final boolean isDone() {
        return settable.isDone();
    }

    @Override
    public final void set(Object result) {
        // The cast means any result that is not a ListenableFuture throws ClassCastException
        // before anything reaches settable.
        settable.n((ListenableFuture) result);
    }

    @Override
    public final void setException(Throwable error) {
        settable.m(error);
    }
}
