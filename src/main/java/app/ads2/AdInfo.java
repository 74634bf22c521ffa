package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/** The remote interface of an ad's video controller: playback times, volume and its listener. */
public interface AdInfo extends IInterface {
    float getCurrentTime();

    float getDuration();

    float getVolume();

    void setCallback(ServiceListener callback) throws RemoteException;

    ServiceListener getCallback() throws RemoteException;

    default ServiceListener getService() throws RemoteException {
        return getCallback();
    }
}
