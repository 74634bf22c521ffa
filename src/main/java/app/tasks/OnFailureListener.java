package app.tasks;

/** Hears that a task failed with an exception. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
