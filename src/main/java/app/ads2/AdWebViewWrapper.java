package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import org.json.JSONObject;

import ads.overlay.AdOverlayActivityDelegate;
import app.ads.bridge.AdSignalsProvider;
import app.binder.RemoteService;
import app.overlay.LaunchIntentInfo;

/**
 * The ad web view the ad code holds (an AdWebView): it holds the ad's AdWebView2 as its only child,
 * filling it, and every call on the ad's web view goes through to that view. The wrapper itself is
 * the ad's view in layouts.
 */
public class AdWebViewWrapper extends AdWebView implements BridgeMessage {
    public final AdWebView2 webView;

    public AdWebViewWrapper(AdWebView2 webView) {
        super(webView.getContext());
        this.webView = webView;
        // The ad web view's own names for the view it wraps.
        this.delegate = webView;
        this.wrapped = webView;
        this.bridge = webView;
        this.view = webView;
        super.webView = webView;
        addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Loads the HTML at the base URL into the web view, as its safe HTML load does. */
    public void load(String baseUrl, String html, String encoding) {
        this.webView.loadHtmlSafely(baseUrl, html, encoding);
    }

    @Override
    public Context getAdContext() {
        return this.webView.getAdContext();
    }

    @Override
    public Activity getActivity() {
        return this.webView.getActivity();
    }

    @Override
    public View asView() {
        // The frame is the view that is placed in layouts.
        return this;
    }

    @Override
    public WebView asWebView() {
        return this.webView.asWebView();
    }

    @Override
    public void destroy() {
        this.webView.destroy();
    }

    @Override
    public boolean isDestroyed() {
        return this.webView.isDestroyed();
    }

    @Override
    public boolean isFullScreenMode() {
        return this.webView.isFullScreenMode();
    }

    @Override
    public UriRewriter getAdListener() {
        return this.webView.getAdListener();
    }

    @Override
    public VersionInfo getAdEnvironment() {
        return this.webView.getAdEnvironment();
    }

    @Override
    public ParsedConfig getConfig() {
        return this.webView.getConfig();
    }

    @Override
    public RemoteSettings getRemoteSettings() {
        return this.webView.getRemoteSettings();
    }

    @Override
    public AdWebSettings getClient() {
        return this.webView.getClient();
    }

    @Override
    public AdOverlayActivityDelegate getOverlayController() {
        return this.webView.getOverlayController();
    }

    @Override
    public AdOverlayActivityDelegate getOverlayHelper() {
        return this.webView.getOverlayHelper();
    }

    @Override
    public ResponseListener2 getTouchListener() {
        return this.webView.getTouchListener();
    }

    @Override
    public void setAdPlayback(RemoteService remote) {
        this.webView.setAdPlayback(remote);
    }

    @Override
    public void loadUrl(String url) {
        this.webView.loadUrl(url);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        this.webView.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        this.webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public AdSize2 getAdSize() {
        return this.webView.getAdSize();
    }

    @Override
    public AdSignalsProvider getDisplayParams() {
        return this.webView.getDisplayParams();
    }

    @Override
    public void onPause() {
        this.webView.onPause();
    }

    @Override
    public void onResume() {
        this.webView.onResume();
    }

    @Override
    public boolean canGoBack() {
        return this.webView.canGoBack();
    }

    @Override
    public void goBack() {
        this.webView.goBack();
    }

    @Override
    public void addListener(String path, AdListener<? super AdResponse> listener) {
        this.webView.addListener(path, listener);
    }

    @Override
    public void removeListener(String path, AdListener<? super AdResponse> listener) {
        this.webView.removeListener(path, listener);
    }

    @Override
    public void sendJson(String type, JSONObject data) {
        this.webView.sendJson(type, data);
    }

    @Override
    public void sendJsonMessage(String type, JSONObject data) {
        this.webView.sendJsonMessage(type, data);
    }

    @Override
    public void launchOverlaySimple(boolean shouldCallOnOverlayOpened, int requestId, boolean hardwareAccelerated) {
        this.webView.launchOverlaySimple(shouldCallOnOverlayOpened, requestId, hardwareAccelerated);
    }

    @Override
    public void clearBackground() {
        this.webView.clearBackground();
    }

    @Override
    public void onAdHidden() {
        this.webView.onAdHidden();
    }

    @Override
    public boolean hasOverlayCount() {
        return this.webView.hasOverlayCount();
    }

    @Override
    public void setVisibleFlag(boolean visible) {
        this.webView.setVisibleFlag(visible);
    }

    @Override
    public void notifyAdFinished() {
        this.webView.notifyAdFinished();
    }

    @Override
    public void notifyAdVisible() {
        this.webView.notifyAdVisible();
    }

    @Override
    public int measuredHeight() {
        return this.webView.measuredHeight();
    }

    @Override
    public void setRenderCallback(VideoController callback) {
        this.webView.setRenderCallback(callback);
    }

    @Override
    public void removeOverlayAsync() {
        this.webView.removeOverlayAsync();
    }

    @Override
    public void releaseOnMain() {
        this.webView.releaseOnMain();
    }

    @Override
    public void setFullScreenMode(boolean fullScreenMode) {
        this.webView.setFullScreenMode(fullScreenMode);
    }

    @Override
    public void sendFormatted(String callbackName, String jsonData) {
        this.webView.sendFormatted(callbackName, jsonData);
    }

    @Override
    public void loadHtmlSafely(String baseUrl, String html, String encoding) {
        this.webView.loadHtmlSafely(baseUrl, html, encoding);
    }

    @Override
    public void ensureNode() {
        this.webView.ensureNode();
    }

    @Override
    public void reportLoad() {
        this.webView.reportLoad();
    }

    @Override
    public void reportState(boolean visible, long duration) {
        this.webView.reportState(visible, duration);
    }

    @Override
    public void clearOverride(boolean extra) {
        this.webView.clearOverride(extra);
    }

    @Override
    public void startVisibilityTracking() {
        this.webView.startVisibilityTracking();
    }

    @Override
    public ListenableFuture<String> fetchSignals() {
        return this.webView.fetchSignals();
    }

    @Override
    public void launchOverlay(app.task.RemoteService service, PendingDeleteDatabase database, AdNetworkClient client, AdMetadata metadata, String url, String urlQuery, int flags) {
        this.webView.launchOverlay(service, database, client, metadata, url, urlQuery, flags);
    }

    @Override
    public void setUseCache(boolean enabled) {
        this.webView.setUseCache(enabled);
    }

    @Override
    public void reportRender() {
        this.webView.reportRender();
    }

    @Override
    public void updateOverlayCloseButton(boolean show) {
        this.webView.updateOverlayCloseButton(show);
    }

    @Override
    public void launchOverlayInfo(boolean shouldCallOnOverlayOpened, int requestId, String value, boolean hardwareAccelerated) {
        this.webView.launchOverlayInfo(shouldCallOnOverlayOpened, requestId, value, hardwareAccelerated);
    }

    @Override
    public void closeAd() {
        this.webView.closeAd();
    }

    @Override
    public void adjustOverlayCount(boolean increment) {
        this.webView.adjustOverlayCount(increment);
    }

    @Override
    public void setCloseFlag() {
        this.webView.setCloseFlag();
    }

    @Override
    public void updateContext(Context context) {
        this.webView.updateContext(context);
    }

    @Override
    public boolean handleRenderFailure(boolean vertical, int width) {
        return this.webView.handleRenderFailure(vertical, width);
    }

    @Override
    public void recordCode(int code) {
        this.webView.recordCode(code);
    }

    @Override
    public void removeListenersFor(String path, CallbackAdapter adapter) {
        this.webView.removeListenersFor(path, adapter);
    }

    @Override
    public void setSize(AdSize2 size) {
        this.webView.setSize(size);
    }

    @Override
    public int measuredWidth() {
        return this.webView.measuredWidth();
    }

    @Override
    public void setOpaqueBackground(boolean opaque) {
        this.webView.setOpaqueBackground(opaque);
    }

    @Override
    public void launchOverlayWithUrls(boolean shouldCallOnOverlayOpened, int requestId, String value, String extra, boolean hardwareAccelerated) {
        this.webView.launchOverlayWithUrls(shouldCallOnOverlayOpened, requestId, value, extra, hardwareAccelerated);
    }

    @Override
    public void setSettings(RemoteSettings settings, ParsedConfig parsedConfig) {
        this.webView.setSettings(settings, parsedConfig);
    }

    @Override
    public void clearEnvironment() {
        this.webView.clearEnvironment();
    }

    @Override
    public int getAdType() {
        return this.webView.getAdType();
    }

    @Override
    public boolean isVisibleFlag() {
        return this.webView.isVisibleFlag();
    }

    @Override
    public String getAdUrl() {
        return this.webView.getAdUrl();
    }

    @Override
    public void setContentState(int state) {
        this.webView.setContentState(state);
    }

    @Override
    public int getContentState() {
        return this.webView.getContentState();
    }

    @Override
    public void detachProvider() {
        this.webView.detachProvider();
    }

    @Override
    public void setOverlayHelper(AdOverlayActivityDelegate helper) {
        this.webView.setOverlayHelper(helper);
    }

    @Override
    public RemoteService getAdPlayback() {
        return this.webView.getAdPlayback();
    }

    @Override
    public void bindUrl(String url) {
        this.webView.bindUrl(url);
    }

    @Override
    public void setAdType(int type) {
        this.webView.setAdType(type);
    }

    @Override
    public void setOverlayController(AdOverlayActivityDelegate controller) {
        this.webView.setOverlayController(controller);
    }

    @Override
    public Tracker getCacheKey() {
        return this.webView.getCacheKey();
    }

    @Override
    public void setPlaceholder(int heightDp) {
        this.webView.setPlaceholder(heightDp);
    }

    @Override
    public String getAdId() {
        return this.webView.getAdId();
    }

    @Override
    public void setTouchListener(ResponseListener2 listener) {
        this.webView.setTouchListener(listener);
    }

    @Override
    public Dispatcher getAdCacheRegistry() {
        return this.webView.getAdCacheRegistry();
    }

    @Override
    public String getConfigName() {
        return this.webView.getConfigName();
    }

    @Override
    public boolean isAdFalse() {
        return this.webView.isAdFalse();
    }

    @Override
    public int getRequestedLayer() {
        return this.webView.getRequestedLayer();
    }

    @Override
    public WebViewClient getAdWebViewClient() {
        return this.webView.getAdWebViewClient();
    }

    @Override
    public boolean isPendingOverlay() {
        return this.webView.isPendingOverlay();
    }

    @Override
    public VideoController getRenderCallback() {
        return this.webView.getRenderCallback();
    }

    @Override
    public void setRequestedLayer(int layer) {
        this.webView.setRequestedLayer(layer);
    }

    @Override
    public void sendMapAsJson(String type, Map<String, ?> data) {
        this.webView.sendMapAsJson(type, data);
    }

    @Override
    public void lockOrientation(int orientation) {
        this.webView.lockOrientation(orientation);
    }

    @Override
    public void registerJsInterface(String tag, AbstractMediaLoader loader) {
        this.webView.registerJsInterface(tag, loader);
    }

    @Override
    public AbstractMediaLoader getJsInterface(String tag) {
        return this.webView.getJsInterface(tag);
    }

    @Override
    public void showOverlayRequest(LaunchIntentInfo request, boolean fromUser) {
        this.webView.showOverlayRequest(request, fromUser);
    }

    @Override
    public void setAdStateListener(OverlayAdPresenter presenter) {
        this.webView.setAdStateListener(presenter);
    }

    @Override
    public void onStateChanged(StateEvent event) {
        this.webView.onStateChanged(event);
    }

    // The ad web view's calls under the names its overlay and loaders use.

    @Override
    public void dispatchEvent(String type, Map data) {
        this.webView.sendMapAsJson(type, data);
    }

    @Override
    public View getView() {
        return asView();
    }

    @Override
    public WebView getWebView() {
        return asWebView();
    }

    @Override
    public void notifyOverlayClosing(int code) {
        this.webView.recordCode(code);
    }

    @Override
    public boolean shouldDelayClose() {
        return this.webView.hasOverlayCount();
    }

    @Override
    public void sendEvent(String type, JSONObject data) {
        this.webView.sendJson(type, data);
    }

    /** Whether the back button may close the ad; the page can withhold it (see isVisibleFlag). */
    @Override
    public boolean handleBackPressed() {
        return this.webView.isVisibleFlag();
    }

    @Override
    public void report(String event, Map params) {
        this.webView.sendMapAsJson(event, params);
    }

    @Override
    public AdWebSettings getWebSettings() {
        return this.webView.getClient();
    }

    @Override
    public AdWebSettings getAdWebSettings() {
        return this.webView.getClient();
    }

    @Override
    public void setContext(Activity activity) {
        this.webView.updateContext(activity);
    }

    @Override
    public void setListener(AdOverlayActivityDelegate helper) {
        this.webView.setOverlayHelper(helper);
    }

    /** Shown in a transparent overlay: the view's own background is cleared. */
    @Override
    public void setOverlayMode() {
        this.webView.clearBackground();
    }

    /** A view moved into the overlay starts tracking its visibility there. */
    @Override
    public void resetState() {
        this.webView.startVisibilityTracking();
    }

    @Override
    public boolean hasCloseButton() {
        return this.webView.isPendingOverlay();
    }

    /** Leaving (false) or entering (true) the full-screen overlay. */
    @Override
    public void setAttached(boolean attached) {
        this.webView.setFullScreenMode(attached);
    }
}
