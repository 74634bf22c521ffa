package app.ads2;

/** The three calls a remote load callback receives: started, failed with a code, or done with an account. */
public interface TransactionCallback {
    void onStart();

    void onError(int code);

    void onSuccess(ParcelableAccount account);
}
