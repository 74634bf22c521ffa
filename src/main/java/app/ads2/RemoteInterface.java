package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote control of a hosted ad: register a callback, then start, reset, pause or stop. The
 * proxy sends these as one-way transactions 1 to 5; BinderStub2 answers the same codes.
 */
public interface RemoteInterface extends IInterface {
    void registerCallback(ParcelableAccount callback);

    /** The load failed with this error: the same call as registerCallback (code 1). */
    default void onAdFailed(ParcelableAccount error) throws RemoteException {
        registerCallback(error);
    }

    void start();

    void reset();

    void pause();

    void stop();
}
