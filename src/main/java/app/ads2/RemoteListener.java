package app.ads2;

import android.os.IInterface;

/**
 * Listener on the far side of a binder: a bare notification (code 1), a level (code 2) and a
 * callback registration (code 3), all one-way.
 */
public interface RemoteListener extends IInterface {
    void notifyRemote();

    void setLevel(int level);

    void registerCallback(ParcelableAccount callback);
}
