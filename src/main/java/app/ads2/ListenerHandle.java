package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote listener of an ad session's events. Each call is one transaction code, 1 to 8 in the
 * order declared here; onCodeEvent carries an int and onDetailsEvent an account.
 */
public interface ListenerHandle extends IInterface {
    void onFirstEvent();

    void onCodeEvent(int code);

    void onThirdEvent();

    void onFourthEvent();

    void onFifthEvent();

    void onSixthEvent();

    void onSeventhEvent();

    void onDetailsEvent(ParcelableAccount details);

    // The web view ad manager's names for codes 2, 3, 4, 6 and 8: failed with a code, left the
    // app, loaded (shown), clicked, failed with details.
    default void onAdFailedToLoadCode(int code) throws RemoteException {
        onCodeEvent(code);
    }

    default void onAdLeftApplication() throws RemoteException {
        onThirdEvent();
    }

    default void onAdVisible() throws RemoteException {
        onFourthEvent();
    }

    default void onAdClicked() throws RemoteException {
        onSixthEvent();
    }

    default void onAdFailedToLoad(ParcelableAccount details) throws RemoteException {
        onDetailsEvent(details);
    }
}
