package app.ads2;

/** What a result task was queued for; ResultAsyncTask keeps it while the task runs. */
public interface TaskCallback {
}
