package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import org.json.JSONObject;

import ads.overlay.AdOverlayActivityDelegate;
import app.ads.bridge.AdSignalsProvider;
import app.binder.RemoteService;

/**
 * A rendered ad as its handlers see it: the ad's web view and what it hosts. Callers reach some
 * methods by a second name; those defaults forward to the name the web view declares. The
 * response data (id, adapter, items, pings) is BaseAdResponse.
 */
public interface AdResponse extends Reporter {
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

    AdWebSettings getClient();

    AdOverlayActivityDelegate getOverlayController();

    AdOverlayActivityDelegate getOverlayHelper();

    ResponseListener2 getTouchListener();

    void setAdPlayback(RemoteService remote);

    void loadUrl(String url);

    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    // The web view's own platform calls, as the overlay makes them.

    /** The size the view was built for. */
    AdSize2 getAdSize();

    /** The display parameters the view was built with. */
    AdSignalsProvider getDisplayParams();

    void onPause();

    void onResume();

    boolean canGoBack();

    void goBack();

    ViewParent getParent();

    void addListener(String path, AdListener<? super AdResponse> listener);

    void removeListener(String path, AdListener<? super AdResponse> listener);

    void sendJson(String type, JSONObject data);

    void sendJsonMessage(String type, JSONObject data);

    void launchOverlaySimple(boolean shouldCallOnOverlayOpened, int requestId, boolean hardwareAccelerated);

    void clearBackground();

    void onAdHidden();

    boolean hasOverlayCount();

    void setVisibleFlag(boolean visible);

    /** Pauses the ad's timers through its controller (the ad's "pause" action). */
    void notifyAdFinished();

    /** Resumes the ad's timers through its controller (the ad's "resume" action). */
    void notifyAdVisible();

    default void pauseTimer() {
        notifyAdFinished();
    }

    default void resumeTimer() {
        notifyAdVisible();
    }

    // The web view's own operations, as AdWebView2 implements them.

    int measuredHeight();

    void setRenderCallback(VideoController callback);

    void removeOverlayAsync();

    void releaseOnMain();

    void setFullScreenMode(boolean fullScreenMode);

    void sendFormatted(String callbackName, String jsonData);

    void loadHtmlSafely(String baseUrl, String html, String encoding);

    void ensureNode();

    void reportLoad();

    void reportState(boolean visible, long duration);

    void clearOverride(boolean extra);

    void startVisibilityTracking();

    ListenableFuture<String> fetchSignals();

    void launchOverlay(app.task.RemoteService service, PendingDeleteDatabase database, AdNetworkClient client, AdMetadata metadata, String url, String urlQuery, int flags);

    void setUseCache(boolean enabled);

    void reportRender();

    void updateOverlayCloseButton(boolean show);

    void launchOverlayInfo(boolean shouldCallOnOverlayOpened, int requestId, String value, boolean hardwareAccelerated);

    void closeAd();

    void adjustOverlayCount(boolean increment);

    void setCloseFlag();

    void updateContext(Context context);

    boolean handleRenderFailure(boolean vertical, int width);

    void recordCode(int code);

    void removeListenersFor(String path, CallbackAdapter adapter);

    void setSize(AdSize2 size);

    int measuredWidth();

    void setOpaqueBackground(boolean opaque);

    void launchOverlayWithUrls(boolean shouldCallOnOverlayOpened, int requestId, String value, String extra, boolean hardwareAccelerated);

    void setSettings(RemoteSettings settings, ParsedConfig parsedConfig);

    void clearEnvironment();

    int getAdType();

    boolean isVisibleFlag();

    String getAdUrl();

    void setContentState(int state);

    int getContentState();

    void detachProvider();

    void setOverlayHelper(AdOverlayActivityDelegate helper);

    RemoteService getAdPlayback();

    void bindUrl(String url);

    void setAdType(int type);

    void setOverlayController(AdOverlayActivityDelegate controller);

    Tracker getCacheKey();

    void setPlaceholder(int heightDp);

    String getAdId();

    void setTouchListener(ResponseListener2 listener);

    Dispatcher getAdCacheRegistry();

    String getConfigName();

    boolean isAdFalse();

    int getRequestedLayer();

    WebViewClient getAdWebViewClient();

    boolean isPendingOverlay();

    VideoController getRenderCallback();

    void setRequestedLayer(int layer);

    void sendMapAsJson(String type, Map<String, ?> data);

    @Override
    default void report(String event, Map<String, ?> params) {
        sendMapAsJson(event, params);
    }

    default void sendEvent(String type, Map<String, ?> data) {
        sendMapAsJson(type, data);
    }

    default View getView() {
        return asView();
    }

    /** The ad's view, as the click URL resolution hands it to the URI rewriter. */
    default View getContainerView() {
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

    default ResponseListener2 getResponseListener() {
        return getTouchListener();
    }

    /** Takes the settings and parsed config the page was loaded with. */
    default void loadConfig(RemoteSettings settings, ParsedConfig parsedConfig) {
        setSettings(settings, parsedConfig);
    }

    /** Registers a handler for the messages the page sends on the path. */
    default void registerHandler(String path, AdListener<? super AdResponse> handler) {
        addListener(path, handler);
    }

    /** Registers a handler for the messages the page sends on the path, as the settings registration adds it. */
    default void addHandler(String path, AdListener<? super AdResponse> handler) {
        addListener(path, handler);
    }

    /** The view the ad's container holds; the container view under the name the loaders use. */
    default View getContainer() {
        return getContainerView();
    }

    // What the overlay, the click handler, the pings and the loaders ask of the ad. A web view
    // that keeps this state overrides them; the defaults report none.
    default boolean handleBackPressed() {
        return false;
    }

    default void setOverlayMode() {
    }

    default void resetState() {
    }

    default void setAttached(boolean attached) {
    }

    default void setShowing(boolean showing) {
    }

    default boolean isInUse() {
        return false;
    }

    default boolean isLoaded() {
        return false;
    }

    default void onLoadDone() {
    }

    default void prepare() {
    }

    default void addJsListener(String path, CallbackAdapter adapter) {
    }

    default void addListener(TaskDispatcher2 listener) {
    }

    default void loadUrl(String adUnitId, String tag, Map<String, String> headers) {
    }

    default ListenableFuture<?> getPendingLoad() {
        return null;
    }

    default Provider getProvider() {
        return null;
    }

    default AdInfo toInfo() {
        return null;
    }

    default DisplayState getDisplayState() {
        return null;
    }

    default Configuration getConfiguration() {
        return null;
    }

    /** Whether the ad shows in its expanded display state. */
    interface DisplayState {
        boolean isEnabled();
    }

    /** The ad's configuration as the click handler reads it. */
    interface Configuration {
        boolean isRestricted();
    }

    /** How the ad's pings are sent; an ad without response settings sends them at once. */
    default BaseAdResponse.Settings getResponseSettings() {
        return new BaseAdResponse.Settings();
    }

    /** What identifies the ad's response in stored pings; empty for an ad without one. */
    default BaseAdResponse.Info getInfo() {
        return new BaseAdResponse.Info();
    }
}
