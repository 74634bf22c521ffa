package app.ads2;

import android.os.IInterface;

import app.binder.RemoteService;

/**
 * Remote interface of the dynamite ads-measurement module: readiness, version, creating sessions
 * for HTML or script ads, and registering their views and callbacks.
 */
public interface RemoteAdsInterface extends IInterface {
    boolean isReady(RemoteService uiEntryPoint) throws android.os.RemoteException;

    String getAdUrl() throws android.os.RemoteException;

    void registerCallback(RemoteService callback) throws android.os.RemoteException;

    void unregisterCallback(RemoteService callback) throws android.os.RemoteException;

    void attachViews(RemoteService bannerView, RemoteService overlayLayout) throws android.os.RemoteException;

    void detachViews(RemoteService first, RemoteService second) throws android.os.RemoteException;

    RemoteService requestAd(String method, RemoteService adRequest, String placementUrl, String viewUrl,
            String clickUrl, String themeName, String configBlob, String sdkVersion, String transportToken) throws android.os.RemoteException;

    RemoteService loadAd(String format, RemoteService adRequest, String placementUrl, String viewUrl,
            String clickUrl, String themeName, String configBlob, String sdkVersion, String transportToken) throws android.os.RemoteException;
}
