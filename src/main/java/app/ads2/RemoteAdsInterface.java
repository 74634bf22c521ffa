package app.ads2;

import android.os.IInterface;

import app.binder.RemoteService;

/**
 * Remote interface of the dynamite ads-measurement module: readiness, version, creating sessions
 * for HTML or script ads, and registering their views and callbacks.
 */
public interface RemoteAdsInterface extends IInterface {
    boolean isReady(RemoteService uiEntryPoint);

    String getAdUrl();

    void registerCallback(RemoteService callback);

    void unregisterCallback(RemoteService callback);

    void attachViews(RemoteService bannerView, RemoteService overlayLayout);

    void detachViews(RemoteService first, RemoteService second);

    RemoteService requestAd(String method, RemoteService adRequest, String placementUrl, String viewUrl,
            String clickUrl, String themeName, String configBlob, String sdkVersion, String transportToken);

    RemoteService loadAd(String format, RemoteService adRequest, String placementUrl, String viewUrl,
            String clickUrl, String themeName, String configBlob, String sdkVersion, String transportToken);
}
