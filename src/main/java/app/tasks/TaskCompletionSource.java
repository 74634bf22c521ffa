package app.tasks;

import com.google.android.gms.common.internal.Preconditions;

import strings.StringDecoder;

//Genereaza o sarcina Task care poate fi controlata si executata din aceeasi aplicatie

public class TaskCompletionSource<TResult> {

//Task-ul controlat de acest TaskCompletionSource
    public final TaskImpl<TResult> task = new TaskImpl<>();

//Inregistreaza pe taskul tinut de holder un ascultator legat de acest TaskCompletionSource
    public TaskCompletionSource(CountDownLatchHolder holder) {
        CountDownLatchHolder sourceHolder = new CountDownLatchHolder(this);
        // holder.value must refer to a TaskImpl. Otherwise this cast throws ClassCastException
        // before any listener is attached.
        TaskImpl holderTask = (TaskImpl) holder.value;
        CountDownLatchHolder listener = new CountDownLatchHolder(sourceHolder);
        holderTask.addOnCanceledListener(TaskExecutors.DEFAULT, listener);
    }

    public boolean setException(Exception exception) {
        Preconditions.i(exception, StringDecoder.StringDecryptor("ScKit-1438292e4c66c3386fef67dc11ef2f1028629263c37948193e79ec388dc5e91c","ScKit-5d68db82c17f68cc"));
        synchronized (this.task.lock) {
            // A second completion attempt returns false instead of throwing, unlike
            // TaskImpl.setException.
            if (this.task.complete) {
                return false;
            }
            this.task.complete = true;
            this.task.exception = exception;
        }
        // Listeners are flushed after the lock is released, so their callbacks never run while
        // this thread holds the task lock.
        this.task.listeners.flush(this.task);
        return true;
    }

//    Incearca sa seteze rezultatul si in caz de succes se schimba taskul catre completed,altfel ramane asa cum este

    public boolean setResult(TResult result) {
        return this.task.trySetResult(result);
    }

    public TaskCompletionSource() {
    }
}
