package app.ads2;

import android.os.IInterface;

import app.ads1.FailureListener;

/**
 * Binder interface of the remote ad loader builder: the loader it builds (code 1) and the
 * listeners, options and size set on it before (codes 2 to 15; 11 and 12 unused). AidlStub
 * receives, RemoteServiceProxy4 sends.
 */
public interface Stub extends IInterface {
    /** 1 */ AdServiceApi getStatus();

    /** 2 */ void setListener(ListenerHandle listener);

    /** 3 */ void setCallback(CallbackApi callback);

    /** 4 */ void setObserver(RequestApi observer);

    /** 5 */ void registerWithCallbacks(String name, RequestHeader header, SensorService service);

    /** 6 */ void setNativeAdOptions(NativeAdOptions options);

    /** 7 */ void setHandler(HandleProxy handler);

    /** 8 */ void setClient(ClientInterface client, AdSize size);

    /** 9 */ void setFailureListener(FailureListener listener);

    /** 10 */ void setMonitor(EventRecord2 monitor);

    /** 13 */ void setResponseCache(ResponseCache cache);

    /** 14 */ void setRouter(Router router);

    /** 15 */ void setConnectionListener(ConnectionListener listener);
}
