package app.ads2;

import android.os.IInterface;

/** The remote interface of an ad's video controller: playback times, volume and its listener. */
public interface AdInfo extends IInterface {
    float getCurrentTime();

    float getDuration();

    float getVolume();

    void setCallback(ServiceListener callback);

    ServiceListener getCallback();

    default ServiceListener getService() {
        return getCallback();
    }
}
