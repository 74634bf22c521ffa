package app.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;

import strings.StringDecoder;

public final class TaskImpl<TResult> extends Task<TResult> {

    /**
     * complete, exception and result are read and written under lock. exception and result stay
     * unset while complete is false.
     */
    public boolean complete;

    public Exception exception;
//    Declarața unui atribut volatile în Java este o metodă de a face un camp "mai sigur" în ce privește accesul multithreading la sursa.


    public volatile boolean canceled;
    /**
     * lock guards complete, exception and result. canceled is volatile instead because isCanceled
     * reads it without taking lock.
     */
    public final Object lock = new Object();
    public final queues.ListenerQueue listeners = new queues.ListenerQueue(2);
    public TResult result;


//Permite adaugarea unui ascultator care este notificat cand taskul a esuat din cauza unei exceptii.

    @Override
    public final Task<TResult> addOnFailureListener( Executor executor,  OnFailureListener listener) {
        // The listener is queued first and completion is checked after. A listener added while
        // another thread completes the task is therefore still reached by one of the two flushes.
        this.listeners.add(new ListenerRunnable<>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public  final Task<TResult> addOnFailureListener( OnFailureListener listener) {
        // Overloads without an Executor use TaskExecutors.DEFAULT.
        Executor executor = TaskExecutors.DEFAULT;
        addOnFailureListener( executor, listener);
        return this;
    }

    @Override
    public final Task<TResult> addOnCanceledListener( Executor executor,  OnCanceledListener<? super TResult> listener) {
        this.listeners.add(new ListenerRunnable<>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnCanceledListener( OnCanceledListener<? super TResult> listener) {
        Executor executor = TaskExecutors.DEFAULT;
        addOnCanceledListener( executor, listener);
        return this;
    }

//Permite adaugarea unui ascultator care este notificat cand taskul este complet indiferent daca s-a terminat cu succes sau esec
    @Override
    public final Task<TResult> addOnCompleteListener( Executor executor,  OnCompleteListener<TResult> listener) {
        this.listeners.add(new ListenerRunnable<>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener( OnCompleteListener<TResult> listener) {
        Executor executor = TaskExecutors.DEFAULT;
        addOnCompleteListener( executor, listener);
        return this;
    }
//Permite adaugarea unui ascultator specificand un Executor care este notificat cand taskul a avut succes.
    @Override
    public final Task<TResult> addOnSuccessListener( Executor executor,  OnSuccessListener listener) {
        this.listeners.add(new ListenerRunnable<>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith( Executor executor,  Continuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        // continueWith passes 0 where continueWithTask passes 1, and that flag is the only
        // difference between the two registrations. The caller gets a new TaskImpl, not this one.
        this.listeners.add( new ContinuationRunnable<>( executor,  continuation, task, 0));
        dispatchIfComplete();
        return task;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask( Executor executor,  Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        this.listeners.add( new ContinuationRunnable<>( executor,  continuation, task, 1));
        dispatchIfComplete();
        return task;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.DEFAULT, continuation);
    }

//Oferă accesul la excepția care a avut loc în cazul în care calculele asincrone realizate în cadrul taskului s-a terminat on un esec

    @Override
    public final Exception getException() {
        // Null while the task is incomplete, successful or canceled. It is set only when the task
        // fails.
        synchronized (this.lock) {
            return this.exception;
        }
    }

//    Returneaza rezultatul taskului daca s-a terminat corect

    @Override
    public final TResult getResult() {
        synchronized (this.lock) {
            boolean bool = this.complete;
            Preconditions.k(bool, StringDecoder.StringDecryptor("ScKit-cb6f235984528ceb6c9fff3044f755c9a3c559b268f6bbd01ca917ffd2fe8389", "ScKit-df41f919d5978cd2"));

            // Cancellation is checked before the stored exception. A failure is rethrown wrapped
            // in WrappedException, not as the original exception.
            if (this.canceled) {
                throw new CancellationException(StringDecoder.StringDecryptor("ScKit-5438f1b96cdb951ea33fa56ddf7fcf5a82d3883f2e278e9d517085825876989d", "ScKit-df41f919d5978cd2"));
            }
            Exception exception = this.exception;

            if (exception != null) {
                throw new WrappedException(exception);
            }
            // May be null for a task completed with a null result.
            return this.result;
        }
    }

//Returneaza TRUE daca taskul s-a terminat cu success sau fail
    @Override
    public final boolean isComplete() {
        boolean bool;
        synchronized (this.lock) {
            bool = this.complete;
        }
        return bool;
    }

//Returneaza true, daca taskul s-a terminat cu succes, in caz contrar false.
    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            // A canceled task has no exception but is still not successful, which is why canceled
            // is checked separately.
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    public final void setException( Exception exc) {
        Preconditions.i( exc, StringDecoder.StringDecryptor("ScKit-2447ea45fb40df2c84ca70a3f2d870dff68e636f841a82582e3883a7a37b8218","ScKit-df41f919d5978cd2"));
        synchronized (this.lock) {
            // Completing twice throws here, while cancel and trySetResult return false instead.
            checkNotComplete();
            this.complete = true;
            this.exception = exc;
        }
        this.listeners.flush( this);
    }

    public final void setResult(TResult tResult) {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.result = tResult;
        }
        this.listeners.flush( this);
    }

//Incearca sa completeze taskul ca find anulat.
//true if the attempt was successful ,false inseamna ca taskul s-a terminat deja
    public final boolean cancel() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            // Both flags are set and exception stays null, so listeners later see isComplete and
            // isCanceled both true.
            this.canceled = true;
        }
        this.listeners.flush( this);
        return true;
    }

//    Incearca sa seteze rezultatul si in caz de succes se schimba taskul catre completed,altfel ramane asa cum este.
//Return: true daca s-a terminat cu succes, false daca taskul s-a terminat deja
    public final boolean trySetResult(TResult tResult) {
        synchronized (this.lock) {
            // A task already completed in any way, including cancellation, rejects the result and
            // keeps its first outcome.
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = tResult;
        }
        this.listeners.flush( this);
        return true;
    }

    public final void checkNotComplete() {
        if (this.complete) {
            int code = CompletionStateException.CODE;
            IllegalStateException illegalStateException;
            // The getters called below take lock again while the caller already holds it. Java
            // monitors are reentrant, so this does not deadlock.
            if (isComplete()) {
                Exception exception = getException();
                String state;
                if (exception != null) {
                    state = StringDecoder.StringDecryptor("ScKit-fb45a55e9d9c8ac60c6367ce64c4142d", "ScKit-df41f919d5978cd2");
                } else if (isSuccessful()) {
                    // Reached only when isSuccessful is true, so getResult returns rather than
                    // throws. String.valueOf turns a null result into "null".
                    String resultText = String.valueOf(getResult());
                    state = StringDecoder.StringDecryptor("ScKit-77af7f5128eebdae76798b3378d713f1", "ScKit-df41f919d5978cd2")
                            .concat(resultText);
                } else if (isCanceled()) {
                    state = StringDecoder.StringDecryptor("ScKit-3af747360e1b3d2c15b61ff84204bcb7", "ScKit-df41f919d5978cd2");
                } else {
                    state = StringDecoder.StringDecryptor("ScKit-55f49fe974b4f2590a5bf9b183f08c69", "ScKit-df41f919d5978cd2");
                }
                String prefix = StringDecoder.StringDecryptor("ScKit-b3e09a74f8ba81686b8c95b219fb5ba2", "ScKit-df41f919d5978cd2");
                String message = state.length() != 0 ? prefix.concat(state) : new String(prefix);
                illegalStateException = new CompletionStateException(message, exception);
            } else {
                String message = StringDecoder.StringDecryptor("ScKit-b0f7134036e630248a0d8a656a700a0d6d289439548814536ac105127992e806ffac49ecb17a46bc57ae2b7852804c93f86bb86f14eda90ce439aa31c3124bebe85a816a2502e22f552f6e56da112f8e", "ScKit-0147a09aaaff3363");
                illegalStateException = new IllegalStateException(message);
            }
            throw illegalStateException;
        }
    }

    public final void dispatchIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        // Flushing happens outside the lock, so listener code never runs while lock is held.
        this.listeners.flush( this);
    }

    @Override
    public final boolean isCanceled() {
         // Read without lock. canceled is volatile, so a value written by cancel on another thread
         // is visible here.
         boolean bool = this.canceled;
         return bool;
    }
}
