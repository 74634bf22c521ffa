package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/** The remote interface of an ad's video controller: playback times, volume and its listener. */
public interface AdInfo extends IInterface {
    float getCurrentTime();

    float getDuration();

    float getVolume();

    /** The media's width over its height; 0 when the controller does not know it. */
    default float getAspectRatio() throws RemoteException {
        return 0f;
    }

    void setCallback(ServiceListener callback) throws RemoteException;

    ServiceListener getCallback() throws RemoteException;

    default ServiceListener getService() throws RemoteException {
        return getCallback();
    }

    /** The id of the ad; none is held here. */
    default String getId() {
        return null;
    }
}
