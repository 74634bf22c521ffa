package app.ads2;

import android.os.IInterface;

/** Remote service that takes a request with a callback interface and a string argument. */
public interface SensorService extends IInterface {
    void submitRequest(RemoteInterface2 callback, String request);
}
