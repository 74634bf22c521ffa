package app.ads2;

import android.os.Bundle;
import android.os.IInterface;

/**
 * The analytics service the ads code reaches through a bound module (DynamicBridge): calls queued
 * as EventCallback2 are delivered to it once it is bound, and the ids are read from it. Its binder
 * side is CacheServiceStub.
 */
public interface RemoteService extends IInterface {
    /** The current screen: the wrapped activity or context, its name and its class. */
    void attach(app.binder.RemoteService context, String name, String className);

    void putHeader(String value);

    void loadState(Bundle state);

    String fetchAppId();

    String fetchAppIdSync();

    Long fetchSessionId();

    /** The label the service gives for this app. */
    String getId();

    /** The data the service holds for the caller. */
    Object getData();
}
