package app.ads2;

import android.os.IInterface;

import app.binder.RemoteService;

/**
 * The ads module's client API across the binder: each call creates one of its services for the
 * wrapped context (ServiceProxy3 carries the calls; the last int is the client version).
 */
public interface AdsServiceInterface extends IInterface {
    ServiceInterface createService(RemoteService context, AdSize adSize, String adUnitId, RequestOptions2 adapterCreator, int clientVersion);

    ServiceInterface createPlugin(RemoteService context, AdSize adSize, String adUnitId, RequestOptions2 adapterCreator, int clientVersion);

    Stub getConfig(RemoteService context, String adUnitId, RequestOptions2 adapterCreator, int clientVersion);

    ActivityApi getStatus(RemoteService activity);

    ServiceInterface createSessionService(RemoteService context, AdSize adSize, String adUnitId, int clientVersion);

    Listener3 getRemoteHandle(RemoteService context, RequestOptions2 adapterCreator, int clientVersion);

    StatusCallback getInterfaceCallback(RemoteService context, RequestOptions2 adapterCreator, int clientVersion);
}
