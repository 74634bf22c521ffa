package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

import ads.overlay.AdOverlayActivityDelegate;
import app.binder.RemoteService;

/**
 * A rendered ad as its handlers see it: the ad's web view and what it hosts. Callers reach some
 * methods by a second name; those defaults forward to the name the web view declares.
 */
public interface AdResponse {
    Context getContext();

    Context getAdContext();

    Activity getActivity();

    View asView();

    WebView asWebView();

    void destroy();

    boolean isDestroyed();

    boolean isFullScreenMode();

    UriRewriter getAdListener();

    VersionInfo getAdEnvironment();

    ParsedConfig getConfig();

    RemoteSettings getRemoteSettings();

    WebClientCallbacks getClient();

    AdOverlayActivityDelegate getOverlayController();

    AdOverlayActivityDelegate getOverlayHelper();

    ResponseListener2 getTouchListener();

    void setAdPlayback(RemoteService remote);

    void loadUrl(String url);

    void loadData(String data, String mimeType, String encoding);

    void addListener(String path, AdListener<? super AdResponse> listener);

    void removeListener(String path, AdListener<? super AdResponse> listener);

    void sendJson(String type, JSONObject data);

    void sendJsonMessage(String type, JSONObject data);

    void launchOverlaySimple(boolean shouldCallOnOverlayOpened, int requestId, boolean hardwareAccelerated);

    void clearBackground();

    void onAdHidden();

    boolean hasOverlayCount();

    void setVisibleFlag(boolean visible);

    default View getView() {
        return asView();
    }

    default WebView getWebView() {
        return asWebView();
    }

    default Activity getHostActivity() {
        return getActivity();
    }

    default Context getAppContext() {
        return getAdContext();
    }

    default UriRewriter getRewriter() {
        return getAdListener();
    }

    default UriRewriter getUriRewriter() {
        return getAdListener();
    }

    default ParsedConfig getParsedConfig() {
        return getConfig();
    }

    default AdOverlayActivityDelegate getOverlay() {
        return getOverlayController();
    }

    default void setCallback(RemoteService remote) {
        setAdPlayback(remote);
    }

    default void bindCallback(RemoteService remote) {
        setAdPlayback(remote);
    }

    default void sendMessage(String type, JSONObject data) {
        sendJson(type, data);
    }

    default void put(String type, JSONObject data) {
        sendJson(type, data);
    }

    default ResponseListener2 getListener() {
        return getTouchListener();
    }
}
