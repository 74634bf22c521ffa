package app.ads2;

import android.os.IInterface;

/**
 * Binder interface of the listener an ad manager is given (IAdManager code 42): told the value
 * an ad earned (code 1, one-way). RemoteServiceStub3 receives, ServiceProxy12 sends.
 */
public interface ServiceInterface2 extends IInterface {
    void sendRequest(ExperimentInfo experimentInfo);
}
