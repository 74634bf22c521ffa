package app.ads2;

import android.os.Bundle;
import android.os.IInterface;

/**
 * The analytics service the ads code reaches through a bound module (DynamicBridge): calls queued
 * as EventCallback2 are delivered to it once it is bound, and the ids are read from it. Its binder
 * side is CacheServiceStub.
 */
/*
 * A service that implements only some of these calls leaves the others to these defaults, which
 * do nothing and return null.
 */
public interface RemoteService extends IInterface {
    /** The current screen: the wrapped activity or context, its name and its class. */
    default void attach(app.binder.RemoteService context, String name, String className) {
    }

    default void putHeader(String value) {
    }

    default void loadState(Bundle state) {
    }

    default String fetchAppId() {
        return null;
    }

    default String fetchAppIdSync() {
        return null;
    }

    default Long fetchSessionId() {
        return null;
    }

    /** The label the service gives for this app. */
    default String getId() {
        return null;
    }

    /** The data the service holds for the caller. */
    default Object getData() {
        return null;
    }
}
