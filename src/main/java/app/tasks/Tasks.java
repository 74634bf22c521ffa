/*
 * Creates tasks, waits on them and combines them. forResult and forException return a TaskImpl
 * that is already complete. await and awaitWithTimeout block the caller on a CountDownLatchHolder
 * until the task finishes, and whenAll and withTimeout build new tasks out of listeners.
 * addCompletionListener registers a single listener for the canceled, failure and success
 * outcomes. getResult then turns the final state into either a value or an exception.
 */
package app.tasks;

import android.os.Looper;

import app.ads2.DispatchRunnable;
import app.ads2.TaskRunnable;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.android.gms.common.internal.Preconditions;

import strings.StringDecoder;

//Clase cu metode ajutătoare pentru rezolvarea anumitor functii sau a unor actiuni sau calcule asincrone.

public final class Tasks {
//    Blocheaza firul de executare pana cand taskul va termina operatia.

    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException {
        Preconditions.g( StringDecoder.StringDecryptor("ScKit-cf48bdf42109297fe10ed66678530f0c9b9a684b4183680a9cb3cbf30e744eee09976ca14700a1be8e2cc95239cff0549b011e56bd6e62a30b5647fb43b5e70a","ScKit-03ac13d79f4261c8"));
        // A task that is already complete is read at once, so no listener is registered and the
        // thread never blocks.
        if ( task.isComplete()) {
            return getResult( task);
        }
        // The holder is registered for all three outcomes before it is awaited. getResult runs
        // only after holder.await() returns.
        CountDownLatchHolder holder = new CountDownLatchHolder(3);
        addCompletionListener( task, holder);
        holder.await();
        return getResult( task);
    }

    public static <TResult> TResult awaitWithTimeout(Task<TResult> task, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException,
            TimeoutException {
        Preconditions.g( StringDecoder.StringDecryptor("ScKit-cf48bdf42109297fe10ed66678530f0c9b9a684b4183680a9cb3cbf30e744eee09976ca14700a1be8e2cc95239cff0549b011e56bd6e62a30b5647fb43b5e70a","ScKit-03ac13d79f4261c8"));
        Preconditions.i( task, StringDecoder.StringDecryptor("ScKit-a71e7e27ccedad54087b826304e7effd7ffa0552d7cdaca07bb13955e94f9185", "ScKit-03ac13d79f4261c8"));
        Preconditions.i( timeUnit, StringDecoder.StringDecryptor("ScKit-42c3e93143d46b42dd9ecff969a3b90c68f08846ef476d8fc3faba3b8e78d65b","ScKit-03ac13d79f4261c8"));
        if ( task.isComplete()) {
            return getResult( task);
        }
        CountDownLatchHolder countDownLatchHolder = new CountDownLatchHolder(3);
        addCompletionListener( task, countDownLatchHolder);
        // CountDownLatch.await returns false when the time runs out before the count reaches zero,
        // and that case falls through to the TimeoutException. The task is still left running.
        if ( ( (CountDownLatch) countDownLatchHolder.value).await( timeout, timeUnit)) {
            return getResult( task);
        }
        throw new TimeoutException(StringDecoder.StringDecryptor("ScKit-3835727f1a2a20241133fb5f3291017ca1cc3f871dc441c3631611d510b24755","ScKit-03ac13d79f4261c8"));
    }

    @Deprecated
    public static <T> Task<T> call( Executor executor,  Callable<T> callable) {
        Preconditions.i( executor, StringDecoder.StringDecryptor("ScKit-7162b01ba4bcdc93a234c0045ab0db6668f08846ef476d8fc3faba3b8e78d65b","ScKit-03ac13d79f4261c8"));
        Preconditions.i( callable, StringDecoder.StringDecryptor("ScKit-0ba4bacf5385ab7599b243ae4c041f9568f08846ef476d8fc3faba3b8e78d65b","ScKit-03ac13d79f4261c8"));

        // The task is returned before the executor runs the TaskRunnable, so callers see it
        // incomplete until that runnable finishes.
        TaskImpl<T> task = new TaskImpl<>();
        executor.execute(new TaskRunnable( task,  callable));
        return task;
    }

    public static <TResult> Task<TResult> forException( Exception exc) {
        TaskImpl<TResult> task = new TaskImpl<>();
        // setException marks the task complete before it is returned, so any listener added later
        // is dispatched right away by dispatchIfComplete.
        task.setException( exc);
        return task;
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    public static Task<List<Task<?>>> whenAll( Collection<? extends  Task<?>> collection) {
        // A null or empty collection skips all listener wiring and yields a task that has already
        // succeeded with an empty list.
        if ( collection != null && !collection.isEmpty()) {
            Task task;
            if ( collection.isEmpty()) {
                task = forResult(null);
            } else {
                for (Task<?> item : collection) {
                    // Every element is checked before any listener is attached. A null element
                    // therefore throws NullPointerException with nothing yet registered.
                    Objects.requireNonNull(item, StringDecoder.StringDecryptor("ScKit-d69fd39df5006a04077d496f95e041a785b73e2da9305ac8eefee2527347e9fd","ScKit-03ac13d79f4261c8"));
                }
                TaskImpl combinedTask = new TaskImpl();
                task = combinedTask;
                // One CountingListener is shared by every task and is sized to the collection. For
                // example, with three tasks the same listener is attached three times, each time
                // for all three outcomes.
                CountingListener listener = new CountingListener(collection.size(), combinedTask);
                for (Task<?> item : collection) {
                    addCompletionListener(item, listener);
                }
            }
            CountDownLatchHolder holder = new CountDownLatchHolder(collection);
            // The caller gets the continuation's task, built from the original collection on the
            // DEFAULT executor, not combinedTask itself.
            return task.continueWithTask( TaskExecutors.DEFAULT, holder);
        }
        return forResult(Collections.emptyList());
    }

    public static <T> Task<T> withTimeout(Task<T> task, long timeout, TimeUnit timeUnit) {
        Preconditions.i( task, StringDecoder.StringDecryptor("ScKit-a71e7e27ccedad54087b826304e7effd7ffa0552d7cdaca07bb13955e94f9185","ScKit-03ac13d79f4261c8"));
        Preconditions.b(timeout > 0, StringDecoder.StringDecryptor("ScKit-438c5ea9b64ed6b145749c1edb89505a00d6a5990db0188d818a2b9439736bcc","ScKit-03ac13d79f4261c8"));
        Preconditions.i( timeUnit, StringDecoder.StringDecryptor("ScKit-42c3e93143d46b42dd9ecff969a3b90c68f08846ef476d8fc3faba3b8e78d65b", "ScKit-03ac13d79f4261c8"));
        CountDownLatchHolder holder = new CountDownLatchHolder(1);
        TaskCompletionSource<T> source = new TaskCompletionSource<>(holder);
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        // The delay is converted to milliseconds and posted on the main looper. For example, 2
        // SECONDS posts after 2000 ms.
        handler.postDelayed(new DispatchRunnable( source), timeUnit.toMillis(timeout));
        task.addOnCompleteListener(new TimeoutListener<>(handler, source, holder));
        // The returned task belongs to the source, not to the input task. It finishes through the
        // posted runnable or through the TimeoutListener, whichever acts first.
        return source.task;
    }

    public static <TResult> TResult getResult( Task<TResult> task) throws ExecutionException {
        // Success is tested first, then cancellation. Any other state is wrapped in
        // ExecutionException, and in TaskImpl success requires being complete, not canceled and
        // with no exception.
        if ( task.isSuccessful()) {
            return task.getResult();
        }
        if ( task.isCanceled()) {
            throw new CancellationException(StringDecoder.StringDecryptor("ScKit-7ded4f375c0e5996bd6fa60a7bfea69b4df041d431511b0cf16106f268e39f5d", "ScKit-03ac13d79f4261c8"));
        }
        throw new ExecutionException(task.getException());
    }

    public static <T> void addCompletionListener( Task<T> task,  CompletionListener<? super T> completionListener) {
        // All three registrations use the INTERNAL executor. The same listener object serves for
        // each of them, so the outcome that actually happens is the one that reaches it.
        Executor executor = TaskExecutors.INTERNAL;
        task.addOnCanceledListener( executor,  completionListener);
        task.addOnFailureListener( executor,  completionListener);
        task.addOnSuccessListener( executor,  completionListener);
    }
}
