package app.ads2;

/** Response listener: the calls ResultCallback2 makes on it. */
public interface ResponseListener {
    void onError(Object a0);

    void onSuccess(Object a0);
}
