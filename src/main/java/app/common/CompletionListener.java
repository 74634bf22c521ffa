package app.common;

/** Told the result of work that has completed. */
public interface CompletionListener {
    void onSuccess(Object result);
}
