package app.ads2;

import android.os.IInterface;

/**
 * Remote listener of a full-screen ad's show: session start and stop, pause and resume, and the
 * failure to show, which arrives as a ParcelableAccount.
 */
public interface CallbackListener2 extends IInterface {
    void startSession();

    void stopSession();

    void setListener(ParcelableAccount error);

    void pause();

    void resume();

    /** The failure to show, as the loader reports it. */
    default void onFailure(ParcelableAccount error) {
        setListener(error);
    }
}
