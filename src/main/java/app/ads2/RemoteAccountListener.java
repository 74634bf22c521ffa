package app.ads2;

/** Remote account listener: the calls CallbackForwarder makes on it. */
public interface RemoteAccountListener {
    void onAccount(ParcelableAccount a0) throws android.os.RemoteException;

    void onUserId(int a0) throws android.os.RemoteException;
}
