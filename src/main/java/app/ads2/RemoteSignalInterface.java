package app.ads2;

import android.os.IInterface;

/** Remote interface of a rewarded video ad that has loaded, as its listener is handed it. */
public interface RemoteSignalInterface extends IInterface {
}
