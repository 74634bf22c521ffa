package app.ads2;

import android.os.IInterface;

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
}
