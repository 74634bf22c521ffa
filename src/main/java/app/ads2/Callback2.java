package app.ads2;

/** Told how a background job ended: its result, or the failure. */
public interface Callback2<T> {
    void onSuccess(T result);

    void onFailure(Throwable error);
}
