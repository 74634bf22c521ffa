package app.tasks;

/** Hears that a task finished with a result. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
