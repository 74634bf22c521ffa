package app.ads2;

import android.os.IInterface;

/**
 * Remote control of a hosted ad: register a callback, then start, reset, pause or stop. The
 * proxy sends these as one-way transactions 1 to 5; BinderStub2 answers the same codes.
 */
public interface RemoteInterface extends IInterface {
    void registerCallback(ParcelableAccount callback);

    void start();

    void reset();

    void pause();

    void stop();
}
