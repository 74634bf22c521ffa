/*
 * Hosts ad content in a WebView subclass whose load, script, draw and measure entry points check a
 * destroyed flag, sends JSON messages to page script, and tracks size, visibility and touch state
 * for the rest of the ad stack. Most page traffic goes through sendJsonMessage or sendMapAsJson
 * and ends in evaluateJsSafely. That method either evaluates the script directly or loads it as a
 * URL, based on a probe result cached in this view and in the shared AdsInitializer2. Layout,
 * attach and detach callbacks and the visibility tracker feed updateDimensions and
 * notifyVisibility. Overlay launches and listener bookkeeping are forwarded to the AdWebViewClient
 * installed through setWebViewClient, which many methods assume is present.
 */
package app.ads2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;
import app.task.RemoteService;
import app.task.SafeLogger;
import app.task.SdkUtils;
import app.task.VisibilityTracker;
import app.ads.bridge.AppContext;
import app.ads.bridge.AdSignalsProvider;
import app.media.util.TextCapacity;
import ads.overlay.AdOverlayActivityDelegate;
import ads.overlay.WorkTask;
import app.overlay.LaunchIntentInfo;
import text.TextFormat;
import urls.UrlBuilder;

/**
 * Provides onDownloadStart so page downloads go to an external activity, onGlobalLayout so a
 * layout pass can refresh dimensions, and onStateChanged so StateEvent updates can change the
 * reported visibility.
 */
public final class AdWebView2 extends WebView implements DownloadListener, ViewTreeObserver.OnGlobalLayoutListener, BridgeMessage, StateListener<StateEvent> {
    public static final int INITIAL_STATE = 0;

    public final String adId;
    public final DisplayMetrics displayMetrics;
    public final AdContext adContext;
    public final VersionInfo adEnvironment;
    public AdWebViewClient adClient;
    public AdSize2 adSize;
    public final WindowManager windowManager;
    public final float density;
    public boolean fullScreenMode;
    /**
     * Set once attach has run the resumed-client branch of onAttachedToWindow. Cleared in
     * onDetachedFromWindow only when the client is still resumed and the view tree observer is
     * alive.
     */
    public boolean adTracked;
    public final UriRewriter adListener;
    public final TouchTracker cacheHolder;
    public app.binder.RemoteService adPlayback;
    public ResponseListener2 touchListener;
    public AdController adController;
    public final AdSignalsProvider adDisplayParams;
    public AdOverlayActivityDelegate overlayHelper;
    /**
     * Holds a close-button request made while no overlay helper was set; isPendingOverlay exposes
     * it.
     */
    public boolean pendingOverlayFlag;
    public OverlayBridge adOverlayBridge;
    public boolean visibleFlag = true;
    /**
     * Last active state received through onStateChanged; onAttachedToWindow reports it when the
     * client is not resumed.
     */
    public boolean adVisible;
    /**
     * Set by the first destroy(). isDestroyed reads it under the view's lock, and the load,
     * script, draw, measure and lifecycle overrides check it.
     */
    public boolean destroyed;
    /**
     * Guards releaseRequestCount so the shared load counter incremented in the constructor is
     * decremented once per view.
     */
    public boolean destroyCounted;
    /**
     * Tracks whether layer type 1 was last applied here, so the layer methods call setLayerType
     * only on a transition.
     */
    public boolean layerEnabled;
    /**
     * Tri-state: null until evaluateJsSafely first resolves it, then TRUE when evaluateJavascript
     * can be used, or FALSE when script must go through a URL load.
     */
    public Boolean jsAvailable;
    /**
     * All four start at -1, so the first updateDimensions call differs from them and sends a
     * message. updateDimensions stores the screen width in dp in lastHeightPx and the screen
     * height in dp in lastWidthPx. It stores the content width and height in dp in lastWidthDp and
     * lastHeightDp.
     */
    public int lastWidthPx, lastHeightPx, lastWidthDp, lastHeightDp;
    public final String adUrl;
    public int adType;
    public RemoteSettings remoteSettings;
    public ParsedConfig config;
    public int requestedLayer;
    /**
     * destroyedFlagA and destroyedFlagB make onMeasure record codes 10001 and 10002 with the
     * provider at most once each per view.
     */
    public boolean destroyedFlagA = false;
    public boolean destroyedFlagB = false;
    public final SignatureProvider provider;
    public int contentState;
    public final VisibilityTracker visibilityMonitor;
    /**
     * Its primary side is used as a map of timing nodes by key, and its secondary side as the
     * TimingRecorder that collects marks and values.
     */
    public final Dispatcher adCacheRegistry;
    public final Tracker cacheKey;
    /**
     * Created lazily: cacheKeyB by ensureNode and cacheKeyC by the first reportRender.
     */
    public Tracker cacheKeyB;
    public Tracker cacheKeyC;
    public VideoController renderCallback;
    /**
     * Created on the first registerJsInterface call and set back to null by releaseJsInterfaces
     * after each loader is released.
     */
    public Map<String, AbstractMediaLoader> jsInterfaces;
    /**
     * Moved up or down by one in adjustOverlayCount; hasOverlayCount reports whether it is above
     * zero.
     */
    public int overlayCount;
    public OverlayAdPresenter adStateListener;
    public AdOverlayActivityDelegate overlayController;
    /**
     * When not -1, onMeasure for size type 2 uses this many dp, scaled by density, as the height
     * instead of the height spec.
     */
    public int fixedHeightDp;

    public AdWebView2(AdContext context, AdSize2 size, String adUrl, boolean fullScreen,
                      UriRewriter listener, TouchTracker cacheHolder, VersionInfo env,
                      AdController controller, AdSignalsProvider displayParams,
                      SignatureProvider provider, RemoteSettings settings, ParsedConfig config) {
        // The AdContext is the WebView's own context, so getContext() below returns it.
        super(context);
        this.adId = "";
        visibleFlag = true;
        this.lastWidthPx = -1;
        this.lastHeightPx = -1;
        this.lastWidthDp = -1;
        this.lastHeightDp = -1;
        this.adContext = context;
        this.adSize = size;
        this.adUrl = adUrl;
        this.fullScreenMode = fullScreen;
        this.adListener = listener;
        this.cacheHolder = cacheHolder;
        this.adEnvironment = env;
        this.adController = controller;
        this.adDisplayParams = displayParams;
        // The service name comes from StringDecoder. The display metrics and the density cached
        // next are read once from this window manager and are not refreshed later.
        this.windowManager = (WindowManager) getContext().getSystemService(StringDecoder.StringDecryptor("ScKit-1d0cb8e4c082c14a800fb3f132cea482", "ScKit-4a5123f61a6cee98"));
        this.displayMetrics = SdkUtils.getDisplayMetrics(this.windowManager);
        this.density = this.displayMetrics.density;
        this.provider = provider;
        this.remoteSettings = settings;
        this.config = config;
        this.visibilityMonitor = new VisibilityTracker(context.activity, this, this);
        // Color 0 is fully transparent, so whatever lies behind the view shows until the page
        // draws.
        this.setBackgroundColor(0);
        WebSettings webSettings = this.getSettings();
        webSettings.setAllowFileAccess(false);
        // A NullPointerException from enabling JavaScript is logged rather than failing
        // construction; file access is switched off first either way.
        try {
            webSettings.setJavaScriptEnabled(true);
        } catch (NullPointerException error) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-12c8af17cae840a3e34251251afb4c33e473f33dd781133aab5b2f0e5bc6180c", "ScKit-4a5123f61a6cee98"), error);
        }
        webSettings.setSavePassword(false);
        // Multiple windows and automatic window opening let page script open new windows.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Mode 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
        webSettings.setMixedContentMode(2);
        AppContext appContext = AppContext.instance;
        // The user agent is built from the context and the environment name, so env must be
        // non-null here.
        webSettings.setUserAgentString(appContext.sdkUtils.getUserAgent(context, env.name));
        appContext.webSupport.configureWebSettings(this.getContext(), webSettings);
        // Downloads started by the page arrive at onDownloadStart on this object.
        this.setDownloadListener(this);
        // Unless remoteSettings asks for a software layer, this reads adSize.isFluid(), so size
        // must be non-null at construction.
        this.updateLayerState();
        // Exposes a JsBridge2 to page script, wired to an ActionDispatcher for this view, under a
        // decoded interface name. Two other decoded interface names are then removed from the
        // page.
        this.addJavascriptInterface(new JsBridge2<>(this, new ActionDispatcher(this)), StringDecoder.StringDecryptor("ScKit-65998e152c2414151fcccc349367b59d12110419ab751653f88596014b72bc79", "ScKit-4a5123f61a6cee98"));
        this.removeJavascriptInterface(StringDecoder.StringDecryptor("ScKit-3f94ef1a62df44f6f45574e0eefe5e24", "ScKit-4a5123f61a6cee98"));
        this.removeJavascriptInterface(StringDecoder.StringDecryptor("ScKit-6beafa790f7aae4f5ef879967a393444d43be458e5d4f36b2003f37277851289", "ScKit-4a5123f61a6cee98"));
        this.registerWithQueue();
        // The recorder is created with true and the ad URL. Timing marks, stored values and the
        // queued report in this class all go through it as adCacheRegistry.secondary.
        this.adCacheRegistry = new Dispatcher(new TimingRecorder(true, this.adUrl));
        synchronized (((TimingRecorder) this.adCacheRegistry.secondary).lock) {
        }
        Flag<Boolean> flag = FeatureConfig.flagSetting110;
        // When flagSetting110 is on and a config with a non-null name was supplied, that name is
        // stored on the recorder under a decoded key.
        if (ConfigRegistry.current.store.read(flag).booleanValue()) {
            ParsedConfig parsedConfig = this.config;
            if (parsedConfig != null) {
                String name = parsedConfig.name;
                if (name != null) {
                    ((TimingRecorder) this.adCacheRegistry.secondary).putValue(StringDecoder.StringDecryptor("ScKit-dd37c370ad3057c48d6a9a0c4b13a6eb", "ScKit-4a5123f61a6cee98"), name);
                }
            }
        }
        // The root timing node is kept as cacheKey and registered in the primary map. reportLoad,
        // reportRender and recordCode place their marks against it.
        this.cacheKey = TimingRecorder.createRootNode();
        String rootKey = StringDecoder.StringDecryptor("ScKit-daeee9aecc07283919e2cc8e024843b455f8c69a81a286fee20ef6b02b62b7eb", "ScKit-4a5123f61a6cee98");
        ((Map) this.adCacheRegistry.primary).put(rootKey, this.cacheKey);
        // The other two nodes start empty and are created on demand.
        this.cacheKeyB = null;
        this.cacheKeyC = null;
        appContext.webSettingsHelper.register(context);
        // The counter increment here is balanced by the single decrement in releaseRequestCount.
        appContext.errorLogConfig.loadCount.incrementAndGet();
    }

    // Lets other classes reach WebView.destroy(), which destroy() here does not call.
    public static void callSuperDestroy(AdWebView2 view) {
        view.superDestroy();
    }

    @Override
    public final int measuredHeight() {
        return this.getMeasuredHeight();
    }

    @Override
    public final void setRenderCallback(VideoController callback) {
        synchronized (this) {
            // Only the first callback is kept. Later calls log an error and leave the existing one
            // in place; onMeasure reads it for size type 4.
            if (this.renderCallback == null) {
                this.renderCallback = callback;
                return;
            }

            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-306a56da7dd6ef86afe6cc5b73db6b8c71b214fb7ed84036d8cef71724486ad78758f5c6fdec5a553f30f87d8028c0933b9e51314d1465e12217c66091eab69e", "ScKit-fae57c1ff7fe16bf"));
        }
    }

    @Override
    public final void removeOverlayAsync() {
        synchronized (this) {
            // The presenter is read under the lock, and a PresenterTask holding it is posted to
            // the main thread. With no presenter, nothing is posted.
            OverlayAdPresenter presenter = this.adStateListener;
            if (presenter == null) {
                return;
            }
            SdkUtils.mainHandler.post(new PresenterTask(presenter));
        }
    }

    @Override
    public final void releaseOnMain() {
        synchronized (this) {
            SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-346923b08f378095638c674bd4bb4a0eb7ca074d7229eea49e45926057046279", "ScKit-fae57c1ff7fe16bf"));
            // The shared load counter is decremented first, which does nothing if it was already
            // done. A WorkTask for this view is then posted to the main handler, so that work runs
            // on the main thread whichever thread called.
            this.releaseRequestCount();
            SdkUtils.mainHandler.post(new WorkTask(this));
        }
    }

    @Override
    public final void setFullScreenMode(boolean fullScreenMode) {
        synchronized (this) {
            // The previous mode is kept to detect a real change. The layer type is re-evaluated on
            // every call because it depends on fullScreenMode.
            boolean oldMode = this.fullScreenMode;
            this.fullScreenMode = fullScreenMode;
            this.updateLayerState();

            if (fullScreenMode != oldMode) {
                Flag<Boolean> flag = FeatureConfig.flagSetting35;
                // The message is held back only when flagSetting35 is on and the size is fluid.
                // Otherwise each real change sends one JSON message naming the new mode, and
                // setting the same mode again sends nothing.
                boolean shouldSend = ConfigRegistry.current.store.read(flag).booleanValue() && this.adSize.isFluid();
                if (!shouldSend) {
                    String eventType = fullScreenMode ? StringDecoder.StringDecryptor("ScKit-ba9ee67bfa430d7884f88577c9dff23f", "ScKit-fae57c1ff7fe16bf") : StringDecoder.StringDecryptor("ScKit-55ea242724eebada6e84ef0d2ac8ce7f", "ScKit-fae57c1ff7fe16bf");

                    try {
                        JSONObject payload = (new JSONObject()).put(StringDecoder.StringDecryptor("ScKit-87c6ef135f10bc91a9767042c6952ce6", "ScKit-fae57c1ff7fe16bf"), eventType);
                        this.sendJsonMessage(StringDecoder.StringDecryptor("ScKit-a45550908ec810dde8ade211955da696", "ScKit-fae57c1ff7fe16bf"), payload);
                    } catch (JSONException exception) {
                        SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-0dc6b6da9f51084e46f22d8a1aea99326e503c60f53d7e704e5c20705d7f811b8c2598fff2397870ee9f9bd2b106d2fc", "ScKit-fae57c1ff7fe16bf"), exception);
                    }
                }
            }
        }
    }

    @Override
    public final void notifyAdFinished() {
        synchronized (this) {
            AdController controller = this.adController;
            // destroy() clears adController, so after teardown this call does nothing.
            if (controller == null) {
                return;
            }

            controller.notifyAdFinished();
        }
    }

    @Override
    public final void addListener(String path, AdListener<? super AdResponse> listener) {
        // Listeners live in the AdWebViewClient, so a call made before setWebViewClient installs
        // one is dropped.
        AdWebViewClient client = this.adClient;
        if (client != null) {
            client.addListener(path, listener);
        }
    }

    @Override
    public final void registerJsInterface(String interfaceName, AbstractMediaLoader loader) {
        synchronized (this) {
            // The map is created on first use, and a later registration under the same name
            // replaces the earlier loader.
            if (this.jsInterfaces == null) {
                this.jsInterfaces = new HashMap<>();
            }

            this.jsInterfaces.put(interfaceName, loader);
        }
    }

    @Override
    public final void onStateChanged(StateEvent event) {
        boolean visible;
        synchronized (this) {
            // The active flag is stored under the lock, but the message goes out after the lock is
            // released. As a result, script evaluation does not run while this view's monitor is
            // held here.
            visible = this.adVisible = event.active;
        }

        this.notifyVisibility(visible);
    }

    @Override
    public final void sendFormatted(String callbackName, String jsonData) {
        // String.valueOf counts a null payload as the four characters of "null". That length, the
        // callback name and the count 3 size the builder handed to TextFormat.format.
        int length = String.valueOf(jsonData).length();
        // The callback name, a decoded separator, the JSON text and a decoded terminator make up
        // the script passed to evaluateJsSafely.
        this.evaluateJsSafely(TextFormat.format(new StringBuilder(TextCapacity.computeCapacity(callbackName, 3, length)), callbackName, StringDecoder.StringDecryptor("ScKit-eb4b0226b705d2a32d367165ce08c220", "ScKit-4e39ca66264b90b7"), jsonData, StringDecoder.StringDecryptor("ScKit-d8ec7a579e96b473edbf784014424244", "ScKit-4e39ca66264b90b7")));
    }

    @Override
    public final void loadHtmlSafely(String baseUrl, String html, String encoding) {
        synchronized (this) {
            // Checked under the same lock that destroy() holds, so a load cannot start once the
            // destroyed flag is set.
            if (this.isDestroyed()) {
                SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-1b8f12390d2c85914b9c9546093a2246b92d2198743c17db147eb61fbe94754ff10c0ee59db0908cf840406c17a68f5b", "ScKit-4e39ca66264b90b7"));
                return;
            }
            String[] scripts = new String[1];
            Flag<String> flag = FeatureConfig.textSetting34;
            String flagValue = ConfigRegistry.current.store.read(flag);
            JSONObject jsonConfig = new JSONObject();
            String thirdValue = StringDecoder.StringDecryptor("ScKit-3590074e4e8a92326176502bbda3a8a5", "ScKit-4e39ca66264b90b7");
            String script;

            // Builds a JSON object from the textSetting34 flag value and two decoded constants,
            // and wraps it between a decoded prefix and suffix to form one script. A JSONException
            // leaves the script null.
            try {
                jsonConfig.put(StringDecoder.StringDecryptor("ScKit-fa7ff0c2d581ae3bfbd717b5ae223863", "ScKit-4e39ca66264b90b7"), flagValue);
                jsonConfig.put(StringDecoder.StringDecryptor("ScKit-7a04d767d52795db56599b6e5c4cf972", "ScKit-4e39ca66264b90b7"), StringDecoder.StringDecryptor("ScKit-603dc20280b4747885a5184494fed140fecb21a8ac6fb9be5ea73164fa1b0e66", "ScKit-4e39ca66264b90b7"));
                jsonConfig.put(StringDecoder.StringDecryptor("ScKit-6613cca0637b2f40f97678e13d7071e2", "ScKit-4e39ca66264b90b7"), thirdValue);
                script = StringDecoder.StringDecryptor("ScKit-3406f0a835162160700356a64a417917c93e4d5035356304bfe630f699d1fa9d9101649d0e9766341dfccb843dfbf2347bc272e65955027f3344216403f5716df5657f3a27b76e5f0835aba4b39154f1", "ScKit-4e39ca66264b90b7")
                        + jsonConfig.toString()
                        + StringDecoder.StringDecryptor("ScKit-1b3ff524199186e013f683f8aa8e6244", "ScKit-4e39ca66264b90b7");
            } catch (JSONException exception) {
                SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-724812948070f211d3a8df4516f91895d258a1bb33bc2dd3580baa5fd012080a", "ScKit-4e39ca66264b90b7"), exception);
                script = null;
            }

            scripts[0] = script;
            // QueryParamInjector.insertParam receives the one-element script array and returns the
            // HTML that is actually loaded.
            html = QueryParamInjector.insertParam(html, scripts);
            // Calls WebView.loadDataWithBaseURL directly, since the destroyed check already ran
            // under this lock. The mime type and encoding are decoded constants, and no history
            // URL is given.
            super.loadDataWithBaseURL(baseUrl, html, StringDecoder.StringDecryptor("ScKit-50b0febdb6bac30a674ff7a3f793423b", "ScKit-4e39ca66264b90b7"), StringDecoder.StringDecryptor("ScKit-de72f01d9f039d3fa56f6f7c4ba4d1f4", "ScKit-4e39ca66264b90b7"), null);
        }
    }

    @Override
    public final void ensureNode() {
        // Creates the extra timing node on the first call only and registers it under its decoded
        // key; later calls do nothing.
        if (this.cacheKeyB == null) {
            this.cacheKeyB = TimingRecorder.createRootNode();
            ((Map) this.adCacheRegistry.primary).put(StringDecoder.StringDecryptor("ScKit-b69e580ec82c9bbd59fd0632257210dc8365f9e272773ea04060f3ed59303875", "ScKit-3fbce54e13da5634"), this.cacheKeyB);
        }
    }

    @Override
    public final void reportLoad() {
        // Adds a timing mark to the root node on every call, then sends a message whose only entry
        // is the environment name. Unlike reportRender, it creates no node.
        TimingHelpers.g((TimingRecorder) this.adCacheRegistry.secondary, this.cacheKey, StringDecoder.StringDecryptor("ScKit-996d6564c28a99a6233ff7cdbfcecb54", "ScKit-3fbce54e13da5634"));
        HashMap<String, String> data = new HashMap<>(1);
        data.put(StringDecoder.StringDecryptor("ScKit-3ef3986abb6156b8feb6a4e2fb92297e", "ScKit-3fbce54e13da5634"), this.adEnvironment.name);
        this.sendMapAsJson(StringDecoder.StringDecryptor("ScKit-962247b1c9d8f1706dfdded7b2431013", "ScKit-3fbce54e13da5634"), data);
    }

    @Override
    public final void reportState(boolean visible, long duration) {
        // Sends a two-entry message. One entry is one of two decoded state strings chosen by
        // visible; the other is the duration as decimal text, so 1500 becomes "1500".
        HashMap<String, String> data = new HashMap<>(2);
        String state;
        if (visible) {
            state = StringDecoder.StringDecryptor("ScKit-0a0731e7d9f48cb7099cb3a64149fe19", "ScKit-3fbce54e13da5634");
        } else {
            state = StringDecoder.StringDecryptor("ScKit-4f152678fb5deb10f00a93ea5db42789", "ScKit-3fbce54e13da5634");
        }

        data.put(StringDecoder.StringDecryptor("ScKit-22775927ea1b8fcd465c32d38be4d858", "ScKit-3fbce54e13da5634"), state);
        data.put(StringDecoder.StringDecryptor("ScKit-3dac0f01af55b260199d5c6cd47a73c5", "ScKit-3fbce54e13da5634"), Long.toString(duration));
        this.sendMapAsJson(StringDecoder.StringDecryptor("ScKit-fd83a2e7d3c7837f6416123bfcf70885e7c426cd994c425f78019c3ad30c35b3", "ScKit-3fbce54e13da5634"), data);
    }

    @Override
    public final void clearOverride(boolean extra) {
        // Assumes setWebViewClient has installed an AdWebViewClient; otherwise this throws a
        // NullPointerException.
        this.adClient.overrideEnabled = false;
    }

    @Override
    public final void removeListener(String path, AdListener<? super AdResponse> listener) {
        AdWebViewClient client = this.adClient;
        if (client != null) {
            // Removal happens under the client's lock, the same lock removeListenersFor takes. An
            // unknown path or an absent client is ignored.
            synchronized (client.lock) {
                List listeners = client.listenersByPath.get(path);
                if (listeners != null) {
                    listeners.remove(listener);
                }
            }
        }
    }

    public final boolean updateDimensions() {
        // Reports nothing and returns false until the client is either initialized or resumed.
        if (!this.adClient.isInitialized() && !this.adClient.isResumed()) {
            return false;
        }
        boolean changed = false;
        DisplayMetrics metrics = this.displayMetrics;
        // Screen size is converted to dp with rounding. For example, 1080 x 2280 px at density
        // 2.625 gives 411 x 869 dp.
        int widthDp = Math.round(metrics.widthPixels / metrics.density);
        int heightDp = Math.round(metrics.heightPixels / metrics.density);
        Activity activity = this.adContext.activity;
        int contentWidth;
        int contentHeight;
        // With an activity window, the content area from SdkUtils.getContentSize is converted to
        // dp. Otherwise the content size is taken to equal the screen size.
        if (activity != null && activity.getWindow() != null) {
            int[] contentSize = SdkUtils.getContentSize(activity);
            contentWidth = AdSizeUtil.pxToDp(this.displayMetrics, contentSize[0]);
            contentHeight = AdSizeUtil.pxToDp(this.displayMetrics, contentSize[1]);
        } else {
            contentWidth = widthDp;
            contentHeight = heightDp;
        }

        int lastWidth = this.lastHeightPx;
        // If screen and content sizes all match the last report, nothing is sent and false is
        // returned.
        if (lastWidth == widthDp && this.lastWidthPx == heightDp && this.lastWidthDp == contentWidth && this.lastHeightDp == contentHeight) {
            return false;
        }
        // Only a change in screen size makes the result true. A change in content size alone still
        // sends the message but returns false.
        if (lastWidth != widthDp || this.lastWidthPx != heightDp) {
            changed = true;
        }

        // The new values are stored before sending, so a failed JSON build still counts as
        // reported and is not retried until a size changes.
        this.lastHeightPx = widthDp;
        this.lastWidthPx = heightDp;
        this.lastWidthDp = contentWidth;
        this.lastHeightDp = contentHeight;
        float screenDensity = this.displayMetrics.density;
        // The rotation is the Display rotation constant, from 0 to 3.
        int rotation = this.windowManager.getDefaultDisplay().getRotation();

        try {
            // One message carries six values: screen width and height in dp, content width and
            // height in dp, density, and rotation.
            JSONObject payload = (new JSONObject())
                    .put(StringDecoder.StringDecryptor("ScKit-fa47f6e860f4f00b8ae5e7ceb4b83453", "ScKit-3fbce54e13da5634"), widthDp)
                    .put(StringDecoder.StringDecryptor("ScKit-547b0b400786c9ec7c14dfb90d2b99b1", "ScKit-77d64029a73b563f"), heightDp)
                    .put(StringDecoder.StringDecryptor("ScKit-980926df768046a00fe8328704be04b9", "ScKit-77d64029a73b563f"), contentWidth)
                    .put(StringDecoder.StringDecryptor("ScKit-4101964da9dd9fccaba8a9e555e3f957", "ScKit-77d64029a73b563f"), contentHeight)
                    .put(StringDecoder.StringDecryptor("ScKit-484b8422db223197d1aa288e6246a50b", "ScKit-77d64029a73b563f"), screenDensity)
                    .put(StringDecoder.StringDecryptor("ScKit-fe8bdd722671b14ac0ac50bf6f75f2fd", "ScKit-77d64029a73b563f"), rotation);
            this.sendJsonMessage(StringDecoder.StringDecryptor("ScKit-3fc487bf9200141bd82f2a9da93dd886d53784f7fff3a6a4505eba2dd17b4478", "ScKit-77d64029a73b563f"), payload);
        } catch (JSONException exception) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-094530b3f69db132f70b1fea7326d5b7f1632201f33bc678e362dae3a624ab6a536613109c1f554261d39922955b68edca9825ca93739bbc9da83264d90d659c", "ScKit-77d64029a73b563f"), exception);
        }

        return changed;
    }

    public final void loadUrlSafely(String url) {
        synchronized (this) {
            // The overridden loadUrl repeats the destroyed check and reports load failures. The
            // monitor is reentrant, so its nested synchronized block does not block this thread.
            if (this.isDestroyed()) {
                SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-88536f4c35ea52276960b500b3cdfee45a3902a5a6330fb3201a1f00741722d3a9bd9d373be18a2a791874d18273d699", "ScKit-77d64029a73b563f"));
            } else {
                this.loadUrl(url);
            }
        }
    }

    @Override
    public final void startVisibilityTracking() {
        // Enables the tracker and checks it immediately if the view is already attached. Otherwise
        // onAttachedToWindow does the first check.
        VisibilityTracker tracker = this.visibilityMonitor;
        tracker.enabled = true;
        if (tracker.attached) {
            tracker.check();
        }
    }

    public final void evaluateJsSafely(String script) {
        Boolean available;
        // The per-view flag is read under the lock and resolved at most once per view.
        synchronized (this) {
            available = this.jsAvailable;
        }
        if (available == null) {
            synchronized (this) {
                AdsInitializer2 errorLogConfig = AppContext.instance.errorLogConfig;
                Boolean cached;
                synchronized (errorLogConfig.lock) {
                    // On first use the view adopts the process-wide flag held by AdsInitializer2,
                    // so a probe made by one view serves later views.
                    cached = errorLogConfig.enabledFlag;
                }
                this.jsAvailable = cached;
                if (cached == null) {
                    try {
                        // If no view has probed yet, a decoded test script is run, and an
                        // IllegalStateException marks evaluateJavascript as unusable. The probe
                        // goes through this class's evaluateJavascript, which only logs on a
                        // destroyed view, so the result there is TRUE.
                        this.evaluateJavascript(StringDecoder.StringDecryptor("ScKit-74ec7e782d5fafe625b26f690a4937e4936e45ae8079a21ac0a7b0adbc7baf99", "ScKit-77d64029a73b563f"), null);
                        this.setJsAvailable(Boolean.TRUE);
                    } catch (IllegalStateException exception) {
                        this.setJsAvailable(Boolean.FALSE);
                    }
                }
            }
        }

        synchronized (this) {
            available = this.jsAvailable;
        }
        // available is non-null here, because each branch above leaves jsAvailable set; the
        // unboxing relies on that.
        if (available) {
            synchronized (this) {
                if (!this.isDestroyed()) {
                    this.evaluateJavascript(script, null);
                } else {
                    SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-88536f4c35ea52276960b500b3cdfee45a3902a5a6330fb3201a1f00741722d3a9bd9d373be18a2a791874d18273d699", "ScKit-77d64029a73b563f"));
                }
            }
            return;
        }

        String url = StringDecoder.StringDecryptor("ScKit-d20346e3d61f25042f507cf8950bbe7d", "ScKit-77d64029a73b563f");
        // Fallback: the script is appended to a decoded URL prefix and loaded as a URL. An empty
        // script loads the prefix alone.
        this.loadUrlSafely(script.length() != 0 ? url.concat(script) : new String(url));
    }

    public final void setJsAvailable(Boolean available) {
        synchronized (this) {
            // The view's copy and the shared copy are written under their own locks, one after the
            // other, so the two locks are never held together here.
            this.jsAvailable = available;
        }

        AdsInitializer2 errorLogConfig = AppContext.instance.errorLogConfig;
        synchronized (errorLogConfig.lock) {
            errorLogConfig.enabledFlag = available;
        }
    }

    @Override
    public final void clearBackground() {
        this.setBackgroundColor(0);
    }

    public final void loadUrlInternal(String url) {
        synchronized (this) {
            // Loads a decoded URL through WebView.loadUrl directly, skipping this class's loadUrl
            // and its destroyed check. destroy() relies on this, because it calls this method
            // after setting the destroyed flag.
            String targetUrl = StringDecoder.StringDecryptor("ScKit-13046bc8e31d330fd5e0b93ad497b3fa", "ScKit-cbfd31d3a9f7122f");

            try {
                super.loadUrl(targetUrl);
            } catch (Throwable exception) {
                // Any Throwable, not only exceptions, is reported to the crash reporter with a
                // decoded tag and logged. It is then not rethrown.
                AdsInitializer2 errorLogConfig = AppContext.instance.errorLogConfig;
                String reportTag = StringDecoder.StringDecryptor("ScKit-f6de934a34b02d639a1e69f75bce54f2db72202dbf0ebdfaa6c1892b9c09a4e4", "ScKit-cbfd31d3a9f7122f");
                CrashReporter.installHandlers(errorLogConfig.appContext, errorLogConfig.config).report(exception, reportTag);
                SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-ba80be8a46ca6b42f40e96faa5d08662487ed120c1183a7ba77ff7eef7cf578a88575884faf4fe4c6449a68e48fc3577", "ScKit-cbfd31d3a9f7122f"), exception);
            }
        }
    }

    public final void updateLayerState() {
        synchronized (this) {
            RemoteSettings settings = this.remoteSettings;
            // There are three outcomes. Remote settings that ask for a software layer switch to
            // layer type 1. Otherwise both a fixed-size inline ad and a full-screen or fluid one
            // drop the layer, each with its own debug message; this branch needs a non-null
            // adSize.
            if (settings != null && settings.useSoftwareLayer) {
                SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-dddc5bb815b301bdee71f68b75d0b33c4c94e5eea29dd3bf289247ba96364d8f6f5112ee9cf9187573f4ddb1a8b89f33", "ScKit-cbfd31d3a9f7122f"));
                this.enableHardwareLayer();
            } else if (!this.fullScreenMode && !this.adSize.isFluid()) {
                SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-151f19b40eedb933ee5cbfc3bf5a40243d85ae817b6007a06efdccc6f088a8c7a52b640dda357b9e069a9db62ddcb12a", "ScKit-cbfd31d3a9f7122f"));
                this.disableHardwareLayer();
            } else {
                SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-151f19b40eedb933ee5cbfc3bf5a40243d85ae817b6007a06efdccc6f088a8c79e308779bc3487ae8bf6b45c799766ce", "ScKit-cbfd31d3a9f7122f"));
                this.disableHardwareLayer();
            }
        }
    }

    @Override
    public final ListenableFuture<String> fetchSignals() {
        TouchTracker tracker = this.cacheHolder;
        if (tracker == null) {
            // With no TouchTracker, the result comes from u0_2.e(null) instead of collected
            // signals.
            return com.google.android.gms.internal.ads.u0_2.e(null);
        }
        return tracker.collectSignals();
    }

    public final void enableHardwareLayer() {
        synchronized (this) {
            if (!this.layerEnabled) {
                // Layer type 1 is View.LAYER_TYPE_SOFTWARE, applied only when it is not already in
                // effect.
                this.setLayerType(1, null);
            }

            this.layerEnabled = true;
        }
    }

    public final void disableHardwareLayer() {
        synchronized (this) {
            if (this.layerEnabled) {
                // Layer type 0 is View.LAYER_TYPE_NONE, applied only when a layer was previously
                // set here.
                this.setLayerType(0, null);
            }

            this.layerEnabled = false;
        }
    }

    @Override
    public final Context getAdContext() {
        return this.adContext.appContext;
    }

    public final void releaseRequestCount() {
        synchronized (this) {
            // destroyCounted makes the decrement happen once, however many times releaseOnMain and
            // finalize run.
            if (this.destroyCounted) {
                return;
            }
            this.destroyCounted = true;
            AppContext.instance.errorLogConfig.loadCount.decrementAndGet();
        }
    }

    @Override
    public final void launchOverlay(RemoteService service, PendingDeleteDatabase database, AdNetworkClient client, AdMetadata metadata, String url, String urlQuery, int flags) {
        AdWebViewClient webViewClient = this.adClient;
        AdResponse adView;
        // Constructor arguments are evaluated left to right, so adView is assigned from
        // client.adWebView before adView.getAdEnvironment() is called in the same argument list.
        webViewClient.launchOverlay(new AdOverlayInfoParcel(adView = webViewClient.adWebView, adView.getAdEnvironment(), service, database, client, metadata, url, urlQuery, flags));
    }

    @Override
    public final void lockOrientation(int orientation) {
        synchronized (this) {
            AdOverlayActivityDelegate helper = this.overlayHelper;
            // Orientation requests are dropped while no overlay helper is attached.
            if (helper == null) {
                return;
            }

            helper.lockOrientation(orientation);
        }
    }

    public final void releaseJsInterfaces() {
        synchronized (this) {
            // Each loader is released under the view's lock before the map is dropped, so
            // getJsInterface afterwards returns null.
            Map<String, AbstractMediaLoader> interfaces = this.jsInterfaces;
            if (interfaces != null) {
                for (AbstractMediaLoader loader : interfaces.values()) {
                    loader.release();
                }
            }

            this.jsInterfaces = null;
        }
    }

    @Override
    public final void setUseCache(boolean enabled) {
        this.adClient.useCache = enabled;
    }

    public final void registerWithQueue() {
        // Called from the constructor and from destroy(). With a reporter present, the recorder is
        // offered to its event queue; with none, nothing is queued.
        Dispatcher registry = this.adCacheRegistry;
        if (registry == null) {
            return;
        }
        TimingRecorder recorder = (TimingRecorder) registry.secondary;
        EventReporter2 reporter = (EventReporter2) AppContext.instance.eventReporterSource.get();
        if (reporter != null) {
            reporter.eventQueue.offer(recorder);
        }
    }

    public final void notifyVisibility(boolean visible) {
        HashMap<String, String> data = new HashMap<>();
        // Sends one entry holding one of two decoded state strings. Callers are onStateChanged and
        // both attach callbacks.
        String state = visible ? StringDecoder.StringDecryptor("ScKit-7bf536fa74ab0c752f1c14b3893a8e25", "ScKit-f4fcaf6e2a97fec7") : StringDecoder.StringDecryptor("ScKit-555962104857f685e846e86204216688", "ScKit-cbfd31d3a9f7122f");
        data.put(StringDecoder.StringDecryptor("ScKit-ab53826041ee75465f3a296df03cc257", "ScKit-f4fcaf6e2a97fec7"), state);
        this.sendMapAsJson(StringDecoder.StringDecryptor("ScKit-38cb8b8625bf71492943b49c97d687c453964bfda8d1c8d03b9adeb239157cf2", "ScKit-f4fcaf6e2a97fec7"), data);
    }

    @Override
    public final void showOverlayRequest(LaunchIntentInfo request, boolean fromUser) {
        // Delegates to the client and needs an installed AdWebViewClient.
        this.adClient.showOverlay(request, fromUser);
    }

    @Override
    public final AbstractMediaLoader getJsInterface(String interfaceName) {
        synchronized (this) {
            Map<String, AbstractMediaLoader> interfaces = this.jsInterfaces;
            // Returns null both when the map was never created and when the name is absent.
            if (interfaces != null) {
                return interfaces.get(interfaceName);
            }
        }
        return null;
    }

    @Override
    public final void destroy() {
        synchronized (this) {
            // Runs under the view's lock. The recorder is queued first, then the visibility
            // tracker is disabled and stopped, the overlay activity is finished and its view
            // released, and references to helpers and listeners are cleared.
            this.registerWithQueue();
            VisibilityTracker tracker = this.visibilityMonitor;
            tracker.enabled = false;
            tracker.stop();
            AdOverlayActivityDelegate helper = this.overlayHelper;
            if (helper != null) {
                helper.finishActivity();
                this.overlayHelper.releaseAdView();
                this.overlayHelper = null;
            }

            this.adPlayback = null;
            // reset() is called on every destroy, so a client must have been installed.
            this.adClient.reset();
            this.adOverlayBridge = null;
            this.adController = null;
            this.setOnClickListener(null);
            this.setOnTouchListener(null);
            // The block below runs only on the first call. Repeat calls still redo the release
            // steps above.
            if (!this.destroyed) {
                // The view leaves the shared registry and releases its JS interfaces before the
                // flag is set.
                AppContext.instance.viewRegistry.remove(this);
                this.releaseJsInterfaces();
                this.destroyed = true;
                Flag<Boolean> flag = FeatureConfig.telemetryFlag;
                // With telemetryFlag on, a decoded URL is loaded through loadUrlInternal, which
                // skips the destroyed check. The method then returns without calling
                // releaseOnMain.
                if (ConfigRegistry.current.store.read(flag).booleanValue()) {
                    SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-aaea15cbaca0461fbfccdbe47295c51780b4d0def8c3a3135036d46809211efc40576446007838d83691250516462bdfca2e1da91ffa27fdd6cc83727a489259", "ScKit-f4fcaf6e2a97fec7"));
                    SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-29823eef598b32922f87a5c13dc1da4773b9ee5dd41cbbc18cc55f4509d168a8bc7dd338847fb57e7842ca43ec2357a2", "ScKit-f4fcaf6e2a97fec7"));
                    this.loadUrlInternal(StringDecoder.StringDecryptor("ScKit-f6dbfbad52d8b2a9df9f38375003bc8b", "ScKit-f4fcaf6e2a97fec7"));
                    return;
                }
                SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-c0df955b111a3596902995ef9107e08173e52b998ecd38eea2ef2d4fac4c1d002daf5201d69dcad79ba2ba0040d32552", "ScKit-f4fcaf6e2a97fec7"));
                // Otherwise releaseOnMain decrements the load counter and posts a WorkTask to the
                // main thread.
                this.releaseOnMain();
            }
        }
    }

    @Override
    public final void reportRender() {
        // The first call marks the root node and creates and registers the render node. Every call
        // then sends a message carrying the environment name.
        if (this.cacheKeyC == null) {
            TimingHelpers.g((TimingRecorder) this.adCacheRegistry.secondary, this.cacheKey, StringDecoder.StringDecryptor("ScKit-4e34f93f01b7d4b3cfca1b1b48b664dc", "ScKit-f4fcaf6e2a97fec7"));
            this.cacheKeyC = TimingRecorder.createRootNode();
            ((Map) this.adCacheRegistry.primary).put(StringDecoder.StringDecryptor("ScKit-8471dd83569ede04485301dfb4a7a9ef6fef89b440ce109904bcf40c897a2633", "ScKit-f4fcaf6e2a97fec7"), this.cacheKeyC);
        }

        HashMap<String, String> data = new HashMap<>(1);
        data.put(StringDecoder.StringDecryptor("ScKit-8761ffb5e60cad021a3a4b38f50252bf", "ScKit-f4fcaf6e2a97fec7"), this.adEnvironment.name);
        this.sendMapAsJson(StringDecoder.StringDecryptor("ScKit-0f09d2db71e0d37d41248df8644f8ee5", "ScKit-f4fcaf6e2a97fec7"), data);
    }

    @Override
    public final void evaluateJavascript(String script, ValueCallback<String> callback) {
        synchronized (this) {
            // The check and the call share the view's lock with destroy(). On a destroyed view the
            // callback still receives null, so a caller waiting for a value gets an answer.
            if (!this.isDestroyed()) {
                super.evaluateJavascript(script, callback);
                return;
            }
            SafeLogger.logException(StringDecoder.StringDecryptor("ScKit-9a814ecb174d7454db35492d1bfaf9e68e3b88d63ea4871e08c88b5ace97ff2df6c3e0f7440bf71ef373a435d92a6be8", "ScKit-f4fcaf6e2a97fec7"), null);
            if (callback == null) {
                return;
            }

            callback.onReceiveValue(null);
        }
    }

    @Override
    public final Activity getActivity() {
        return this.adContext.activity;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            synchronized (this) {
                // Cleanup for a view collected without destroy(): the client is reset, the view
                // leaves the registry, and interfaces and the load counter are released. destroyed
                // is not set here, and super.finalize runs in finally even if a step throws.
                if (!this.destroyed) {
                    this.adClient.reset();
                    AppContext.instance.viewRegistry.remove(this);
                    this.releaseJsInterfaces();
                    this.releaseRequestCount();
                }
            }
        } finally {
            super.finalize();
        }
    }

    @Override
    public final void updateOverlayCloseButton(boolean show) {
        synchronized (this) {
            AdOverlayActivityDelegate helper = this.overlayHelper;
            // Without a helper, the request is remembered in pendingOverlayFlag instead of being
            // applied.
            if (helper == null) {
                this.pendingOverlayFlag = show;
                return;
            }

            helper.updateCloseButton(this.adClient.isInitialized(), show);
        }
    }

    @Override
    public final void launchOverlayInfo(boolean shouldCallOnOverlayOpened, int requestId, String value, boolean hardwareAccelerated) {
        AdWebViewClient client = this.adClient;
        boolean isFullScreen = client.adWebView.isFullScreenMode();
        boolean eligible = AdWebViewClient.isEligibleForOverlay(isFullScreen, client.adWebView);
        // An ad view eligible for an overlay gets no overlay controller, and full-screen mode
        // builds no AdOverlayDetails. The back handler is passed only for a non-eligible view with
        // hardwareAccelerated set; for example, eligible=false with hardwareAccelerated=true
        // passes both the controller and backHandler.
        boolean withBackHandler = !eligible && hardwareAccelerated;
        AdResponse adView;
        client.launchOverlay(
                new AdOverlayInfoParcel(
                        eligible ? null : client.overlayController,
                        isFullScreen ? null : new AdOverlayDetails(client.adWebView, client.overlayInfo),
                        client.eventListener,
                        client.clickListener,
                        client.loadParams,
                        adView = client.adWebView,
                        shouldCallOnOverlayOpened,
                        requestId,
                        value,
                        adView.getAdEnvironment(),
                        withBackHandler ? client.backHandler : null
                )
        );
    }

    @Override
    public final void closeAd() {
        AdWebViewClient client = this.adClient;
        // Null-checked, so closing before a client is installed does nothing.
        if (client != null) {
            client.dispatchClose();
        }
    }

    @Override
    public final void adjustOverlayCount(boolean increment) {
        synchronized (this) {
            // The count moves by one per call and may go below zero. Whenever it ends at zero or
            // less, the helper is marked paused, and its delayed close task, if any, is removed
            // from the main handler and posted again with no delay. For example, a count of 1
            // followed by a decrement gives 0 and triggers this.
            if ((this.overlayCount += increment ? 1 : -1) <= 0) {
                AdOverlayActivityDelegate helper = this.overlayHelper;
                if (helper != null) {
                    synchronized (helper.lock) {
                        helper.paused = true;
                        Runnable closeRunnable = helper.delayedCloseTask;
                        if (closeRunnable != null) {
                            Handler handler = SdkUtils.mainHandler;
                            handler.removeCallbacks(closeRunnable);
                            handler.post(helper.delayedCloseTask);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setCloseFlag() {
        AdOverlayActivityDelegate helper = this.getOverlayHelper();
        // Marks the overlay root layout with backgroundPending; without an overlay helper there is
        // no effect.
        if (helper != null) {
            helper.rootLayout.backgroundPending = true;
        }
    }

    @Override
    public final void updateContext(Context context) {
        // Order matters: the tracker's activity is read from adContext after setBaseContext has
        // changed it.
        this.adContext.setBaseContext(context);
        this.visibilityMonitor.activity = this.adContext.activity;
    }

    @Override
    public final void loadData(String data, String mimeType, String encoding) {
        synchronized (this) {
            // A destroyed view logs and ignores the load.
            if (this.isDestroyed()) {
                SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-2159be65acc70a47d1feafa70d16332a0890eb680a88de418b5f33f953b0174d60ef7681ab1d0431e3e2964c65a9c4fb", "ScKit-c1d302b0220c727e"));
            } else {
                super.loadData(data, mimeType, encoding);
            }
        }
    }

    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        synchronized (this) {
            if (this.isDestroyed()) {
                SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-2159be65acc70a47d1feafa70d16332a0890eb680a88de418b5f33f953b0174d60ef7681ab1d0431e3e2964c65a9c4fb", "ScKit-c1d302b0220c727e"));
            } else {
                super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            }
        }
    }

    @Override
    public final void loadUrl(String url) {
        synchronized (this) {
            // Same destroyed check as the other load methods, taken under the view's lock.
            if (this.isDestroyed()) {
                SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-2159be65acc70a47d1feafa70d16332a0890eb680a88de418b5f33f953b0174d60ef7681ab1d0431e3e2964c65a9c4fb", "ScKit-c1d302b0220c727e"));
                return;
            }
            try {
                super.loadUrl(url);
            } catch (Throwable exception) {
                AdsInitializer2 errorLogConfig = AppContext.instance.errorLogConfig;
                String reportTag = StringDecoder.StringDecryptor("ScKit-fb1a85a5584f484018a631a15776aee97bff56f6b434ebe59a2454bdedb514c8", "ScKit-c1d302b0220c727e");
                CrashReporter.installHandlers(errorLogConfig.appContext, errorLogConfig.config).report(exception, reportTag);
                SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-862784ccb265bdbcda7c96c2a8e65c552d9bd73cef63d2cfa28e3315f5eb0026", "ScKit-c1d302b0220c727e"), exception);
            }
        }
    }

    @Override
    public final boolean handleRenderFailure(boolean vertical, int width) {
        // destroy() runs first, so the view is torn down before the failure task is submitted and
        // code 10003 recorded. The method returns true in every case.
        this.destroy();
        this.provider.submit(new RenderFailureTask(vertical, width));
        this.provider.record(10003);
        return true;
    }

    @Override
    public final void recordCode(int code) {
        // Code 0 adds one extra timing mark before the common one. Every code is then stored on
        // the recorder and sent to the page with the environment name; code 3, for example, is
        // stored and sent as "3".
        if (code == 0) {
            TimingHelpers.g((TimingRecorder) this.adCacheRegistry.secondary, this.cacheKey, StringDecoder.StringDecryptor("ScKit-835a03d1dcd302de497940e7aeb6bcd0", "ScKit-c1d302b0220c727e"));
        }

        TimingHelpers.g((TimingRecorder) this.adCacheRegistry.secondary, this.cacheKey, StringDecoder.StringDecryptor("ScKit-2410b5a0b60e73a5361e500d4394332b", "ScKit-f81b80bd308f693e"));
        TimingRecorder recorder = (TimingRecorder) this.adCacheRegistry.secondary;
        recorder.putValue(StringDecoder.StringDecryptor("ScKit-177a8a3ba9102c4e5d0e0995aff41a9a", "ScKit-f81b80bd308f693e"), String.valueOf(code));
        HashMap<String, String> data = new HashMap<>(2);
        data.put(StringDecoder.StringDecryptor("ScKit-c010dc1ebc2f98062574ed141ca8b11f", "ScKit-f81b80bd308f693e"), String.valueOf(code));
        data.put(StringDecoder.StringDecryptor("ScKit-b5baca055d007bc2528c9bda236210cf", "ScKit-f81b80bd308f693e"), this.adEnvironment.name);
        this.sendMapAsJson(StringDecoder.StringDecryptor("ScKit-696bdd9654d08ad1b41a05651cbad6d3", "ScKit-f81b80bd308f693e"), data);
    }

    @Override
    public final void onAttachedToWindow() {
        synchronized (this) {
            super.onAttachedToWindow();
            boolean visible = true;
            if (!this.isDestroyed()) {
                VisibilityTracker tracker = this.visibilityMonitor;
                // The tracker is marked attached, and it is checked only if
                // startVisibilityTracking has enabled it.
                tracker.attached = true;
                if (tracker.enabled) {
                    tracker.check();
                }
            }

            boolean wasVisible = this.adVisible;
            AdWebViewClient client = this.adClient;
            // When the client is resumed, visible is reported and dimensions are refreshed.
            // Otherwise the last state from onStateChanged is reported.
            if (client != null && client.isResumed()) {
                // adTracked keeps this block from running again on repeated attaches until a
                // detach clears it.
                if (!this.adTracked) {
                    synchronized (this.adClient.lock) {
                    }
                    synchronized (this.adClient.lock) {
                    }
                    this.adTracked = true;
                }

                // Refreshing here means the first attach after construction sends a dimension
                // message, because of the -1 sentinels.
                this.updateDimensions();
            } else {
                visible = wasVisible;
            }

            this.notifyVisibility(visible);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        synchronized (this) {
            // On a live view the tracker is detached and stopped before the WebView itself
            // detaches.
            if (!this.isDestroyed()) {
                VisibilityTracker tracker = this.visibilityMonitor;
                tracker.attached = false;
                tracker.stop();
            }

            super.onDetachedFromWindow();
            // adTracked is cleared only if the client is still resumed and the observer is alive.
            // Otherwise it stays set, and the next attach skips its block.
            if (this.adTracked) {
                AdWebViewClient client = this.adClient;
                if (client != null && client.isResumed() && this.getViewTreeObserver() != null && this.getViewTreeObserver().isAlive()) {
                    synchronized (this.adClient.lock) {
                    }
                    synchronized (this.adClient.lock) {
                    }
                    this.adTracked = false;
                }
            }
        }

        // Hidden is reported after the lock is released, even for a destroyed view.
        this.notifyVisibility(false);
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            // The URL and mime type go into an Intent with a decoded action, which is started
            // through SdkUtils.startActivitySafely.
            Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-3df9bb6355512c71068cf4705936bce9104147fe347bf2fbd1136b9af7f53b8b", "ScKit-f81b80bd308f693e"));
            intent.setDataAndType(Uri.parse(url), mimeType);
            SdkUtils.startActivitySafely(this.getContext(), intent);
        } catch (ActivityNotFoundException exception) {
            int urlLength = String.valueOf(url).length();
            int typeLength = String.valueOf(mimeType).length();
            // When no activity handles the Intent, only a debug message is logged. The builder is
            // sized as the two string lengths plus 51, with a null value counted as the four
            // characters of "null".
            StringBuilder message = new StringBuilder(urlLength + 51 + typeLength);
            message.append(StringDecoder.StringDecryptor("ScKit-d248953d4c17936234c0aa75f84663e1d395dae63785525641ae945ded2a6057e0ad533d36b6882bbe310c4f5fe5db562a94b2fd46b2627438f9124ddadd33ad", "ScKit-f81b80bd308f693e"));
            message.append(url);
            message.append(StringDecoder.StringDecryptor("ScKit-4c4cf19acb7e000eededd2772c04ee9e", "ScKit-f81b80bd308f693e"));
            message.append(mimeType);
            SafeLogger.logDebug(message.toString());
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is drawn once destroyed.
        if (this.isDestroyed()) {
            return;
        }
        // On API level 21, drawing is also skipped for a hardware-accelerated canvas while the
        // view is detached.
        if (Build.VERSION.SDK_INT == 21 && canvas.isHardwareAccelerated() && !this.isAttachedToWindow()) {
            return;
        }

        super.onDraw(canvas);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        float verticalScroll = event.getAxisValue(9);
        float horizontalScroll = event.getAxisValue(10);
        // Axes 9 and 10 are AXIS_VSCROLL and AXIS_HSCROLL, and action 8 is ACTION_SCROLL.
        // Returning false when the page cannot scroll further in the wheel's direction leaves the
        // event unconsumed for a parent; a positive vertical value with canScrollVertically(-1)
        // false, for example, returns false.
        if (event.getActionMasked() == 8) {
            if (verticalScroll > 0.0F && !this.canScrollVertically(-1)) {
                return false;
            }

            if (verticalScroll < 0.0F && !this.canScrollVertically(1)) {
                return false;
            }

            if (horizontalScroll > 0.0F && !this.canScrollHorizontally(-1)) {
                return false;
            }

            if (horizontalScroll < 0.0F && !this.canScrollHorizontally(1)) {
                return false;
            }
        }

        return super.onGenericMotionEvent(event);
    }

    @Override
    public final void onGlobalLayout() {
        boolean changed = this.updateDimensions();
        AdOverlayActivityDelegate overlay = this.getOverlayHelper();
        // A screen-size change while the overlay has orientation locked clears the lock and calls
        // reportRender on the overlay's ad view. A content-only change returns false from
        // updateDimensions and does not.
        if (overlay != null && changed && overlay.orientationLocked) {
            overlay.orientationLocked = false;
            overlay.adView.reportRender();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        synchronized (this) {
            // A destroyed view measures 0 x 0.
            if (this.isDestroyed()) {
                this.setMeasuredDimension(0, 0);
                return;
            }

            // Edit mode, full-screen mode and size types 0 and 5 use the default WebView
            // measurement.
            if (this.isInEditMode() || this.fullScreenMode) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            AdSize2 size = this.adSize;
            int type = size.type;
            if (type == 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            if (type == 5) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            if (type == 4) {
                Flag<Boolean> sampleFlag = FeatureConfig.sampleFlag;
                if (ConfigRegistry.current.store.read(sampleFlag).booleanValue()) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }

                // Type 4 with sampleFlag off: the value from the render callback's getDuration()
                // is used as a width-to-height ratio. No callback, or a value of zero, falls back
                // to the default measurement.
                VideoController callback = this.getRenderCallback();
                float aspectRatio;
                if (callback != null) {
                    aspectRatio = callback.getDuration();
                } else {
                    aspectRatio = 0.0F;
                }

                if (aspectRatio == 0.0F) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }

                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                int height = View.MeasureSpec.getSize(heightMeasureSpec);
                // With both specs non-zero, the result is bounded by both. Width 1000, height 600
                // and ratio 1.5 give scaled sizes 900 and 666, measured as 900 x 600.
                int scaledWidth = (int) (height * aspectRatio);
                int scaledHeight = (int) (width / aspectRatio);
                int maxWidth = 0;
                // With a zero height spec, the height comes from the width. Width 1000 at ratio
                // 1.5 gives height 666 and width (int)(666*1.5) = 999, measured as 999 x 666.
                if (height == 0) {
                    if (scaledHeight != 0) {
                        scaledWidth = (int) (scaledHeight * aspectRatio);
                        maxWidth = width;
                        height = scaledHeight;
                        this.setMeasuredDimension(Math.min(scaledWidth, maxWidth), Math.min(scaledHeight, height));
                        return;
                    }
                }

                // With a zero width spec, the width comes from the height: height 600 at ratio 1.5
                // gives 900 x 600. When both specs are zero, the result is 0 x 0.
                if (width == 0) {
                    if (scaledWidth != 0) {
                        scaledHeight = (int) (scaledWidth / aspectRatio);
                        maxWidth = scaledWidth;
                    }
                } else {
                    maxWidth = width;
                }

                this.setMeasuredDimension(Math.min(scaledWidth, maxWidth), Math.min(scaledHeight, height));
                return;
            }

            if (type == 2) {
                Flag<Boolean> cacheFlag = FeatureConfig.cacheFlag;
                if (ConfigRegistry.current.store.read(cacheFlag).booleanValue()) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }

                // Type 2 with cacheFlag off: every measure pass registers a new WebMessageHandler
                // on a decoded path and runs a decoded script. The width is then taken from the
                // spec, and the height from fixedHeightDp or the spec.
                WebMessageHandler handler = new WebMessageHandler(this);
                String listenerPath = StringDecoder.StringDecryptor("ScKit-8529454c66f8d763ca2dc3dd783d8b4d", "ScKit-a6c52ea8916c6b95");
                this.addListener(listenerPath, handler);
                this.evaluateJsSafely(StringDecoder.StringDecryptor("ScKit-19e1c54f3930955bf871e34a8d54d242b0a247b3e17c2c3383a6a7945e1ed909ed0d51a564338e3180a1830ab52898ab8ec7907df8d124ab0df5a931223d76b90ef8b72f5cc6a342bdc7ae252a72b73525a130f077f011efce5bf7975e87ec6679591ae45eae281f4ae2e7e7c8a40b5aa2df299383c18651b1170c8a020b1e5422871f5127d8e947ea389cfe34b6f34108207e3a35690b2895118de77dcd41ed5a0d2518f31c260d4d19e4ffefab4d07fa42bbdf7dc61379bae25bf6fa9b4aaad6dc167c3689b00c7792bb0aeb689301fe11c8d9a1787bdf805a186f0b2f4852cdf133571c2e45ee795bf89b1172561937de5c0b3426ffc146323579b7ba962db82429a507288e09f9b5bb1c0bc788200989e74a39871d11f9479c8f013c8cf887d809a25df6f8541cbc648fcb743b0dc626b72dd9281ae746708d67b2fea8ab1de903842a95bba08dde4e49520411824998b26a249fcfb05e5f7884f09b035584805059cf971f03bb0563fa6940bf9b48e0b507199fe32adfe03cd39865967c15e2309265c8e0af6229f43cd0073991d58ee8c4c071bf169bf3f0472260cf5b1008f894cb4fb7c89303a526d7043efbe83717169296b6e1672388b79b006639baf24fd1fe3f1e5d6ec88ef06e513ea64e0131bd7d747196b75de629fc8d0e16503bc67153dd294ab9072056be9196a3a862f38ea505d02b3a98d5e330c5f9057c2ae3751c3a9e6c5c3d656b0f03436a5378e6c92fe96223dc2cbf6ce3fbb60fc110b693a4db42fa9bc4d700fa8af877299625d1aa179e00141f4dacf4bdaad3c559c96ed4af3342a2c89c61c7aa688088025ce924308fb01596b134bad4b8567676c614c73a4e522f75d01536fadd46493865d961d92debdb81419e0025afc20acb8869bac414b9c7b9b1255efcc987588cc27cee8b682fa8fd86e91be9d7fb", "ScKit-a6c52ea8916c6b95"));
                float density = this.displayMetrics.density;
                int widthPx = View.MeasureSpec.getSize(widthMeasureSpec);
                int heightPx;
                // For example, fixedHeightDp 50 at density 3 gives 150 px; the cast drops any
                // fraction.
                if (this.fixedHeightDp != -1) {
                    heightPx = (int) (this.fixedHeightDp * density);
                } else {
                    heightPx = View.MeasureSpec.getSize(heightMeasureSpec);
                }

                this.setMeasuredDimension(widthPx, heightPx);
                return;
            }

            // A fluid size fills the whole display in pixels, regardless of the parent's specs.
            if (size.isFluid()) {
                DisplayMetrics metrics = this.displayMetrics;
                this.setMeasuredDimension(metrics.widthPixels, metrics.heightPixels);
                return;
            }

            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
            int maxHeight = Integer.MAX_VALUE;
            int maxWidth;
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is MeasureSpec.EXACTLY.
            // Either mode bounds the size, while UNSPECIFIED leaves the bound at
            // Integer.MAX_VALUE.
            if (widthSpecMode != Integer.MIN_VALUE && widthSpecMode != 1073741824) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = widthSpecSize;
            }

            if (heightSpecMode == Integer.MIN_VALUE || heightSpecMode == 1073741824) {
                maxHeight = heightSpecSize;
            }

            // The ad size, in pixels, is compared with those bounds. An ad 960 px wide under an
            // AT_MOST spec of 720 px is too large.
            boolean tooLarge = this.adSize.width > maxWidth || this.adSize.height > maxHeight;

            Flag<Boolean> fallbackFlag = FeatureConfig.fallbackFlag;
            // With fallbackFlag on, a too-large result is replaced by fitsInDp, which makes the
            // same comparisons after dividing both sides by density. A result that was not too
            // large stays that way.
            if (ConfigRegistry.current.store.read(fallbackFlag).booleanValue()) {
                float scale = this.density;
                boolean fitsInDp = !(this.adSize.width / scale > maxWidth / scale) && !(this.adSize.height / scale > maxHeight / scale);
                if (tooLarge) {
                    tooLarge = fitsInDp;
                }
            }

            if (tooLarge) {
                float scale = this.density;
                // A too-large ad is logged with its size and the spec size in dp, hidden as
                // INVISIBLE unless already GONE, and measured 0 x 0. Code 10001 is recorded once
                // per view.
                StringBuilder logBuilder = new StringBuilder(103);
                logBuilder.append(StringDecoder.StringDecryptor("ScKit-3326dd9dbe70072f9bbce20cedd4627957681e2ca5b6e678662856dc7d43e39eefdf615fce4faa9c3e2b73baa16b8f26", "ScKit-de5ad65171b34af3"));
                logBuilder.append((int) (this.adSize.width / scale));
                logBuilder.append(StringDecoder.StringDecryptor("ScKit-de30fc33b15bfc64278ae8b6660eadd4", "ScKit-de5ad65171b34af3"));
                logBuilder.append((int) (this.adSize.height / scale));
                logBuilder.append(StringDecoder.StringDecryptor("ScKit-d3f605cf8772be4920e59c8853fe7a4ad8f8fa70f1c0203066a02a66937f473b", "ScKit-de5ad65171b34af3"));
                logBuilder.append((int) (widthSpecSize / scale));
                logBuilder.append(StringDecoder.StringDecryptor("ScKit-de30fc33b15bfc64278ae8b6660eadd4", "ScKit-de5ad65171b34af3"));
                logBuilder.append((int) (heightSpecSize / scale));
                logBuilder.append(StringDecoder.StringDecryptor("ScKit-bedfa4947b9b164a5c6e25055e8fd3dd", "ScKit-de5ad65171b34af3"));
                SafeLogger.logInfo(logBuilder.toString());

                if (this.getVisibility() != 8) {
                    this.setVisibility(4);
                }

                this.setMeasuredDimension(0, 0);
                if (!this.destroyedFlagA) {
                    this.provider.record(10001);
                    this.destroyedFlagA = true;
                }
                return;
            }

            // A fitting ad becomes VISIBLE unless it is GONE, and records code 10002 once. It
            // takes exactly its own pixel size, whatever the specs allow.
            if (this.getVisibility() != 8) {
                this.setVisibility(0);
            }

            if (!this.destroyedFlagB) {
                this.provider.record(10002);
                this.destroyedFlagB = true;
            }

            this.setMeasuredDimension(this.adSize.width, this.adSize.height);
        }
    }

    @Override
    public final void onPause() {
        // Pause, resume and stopLoading are skipped on a destroyed view. Any exception from the
        // WebView is logged instead of propagated.
        if (this.isDestroyed()) {
            return;
        }
        try {
            super.onPause();
        } catch (Exception error) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-b2fbb8ba220dc8e682ffb77b13a352694b48584c4c0f665fe761ac44a8e52dec", "ScKit-747ca129a985ecee"), error);
        }
    }

    @Override
    public final void onResume() {
        if (this.isDestroyed()) {
            return;
        }
        try {
            super.onResume();
        } catch (Exception error) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-fb4d4e6341cf12df848889aad0f6d7bcf1cac5ff17a07363271eaba443ccbf50", "ScKit-747ca129a985ecee"), error);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean delegated = false;
        // While the client is resumed but reports itself not visible, the event goes only to the
        // touch listener. Otherwise it goes to the UriRewriter's handler and the TouchTracker.
        if (this.adClient.isResumed()) {
            AdWebViewClient client = this.adClient;
            boolean visible;
            synchronized (client.lock) {
                visible = client.visible;
            }
            if (!visible) {
                synchronized (this) {
                    ResponseListener2 listener = this.touchListener;
                    if (listener != null) {
                        listener.onTouch(event);
                    }
                }
                delegated = true;
            }
        }

        if (!delegated) {
            UriRewriter rewriter = this.adListener;
            if (rewriter != null) {
                rewriter.handler.onTouchEvent(event);
            }

            TouchTracker holder = this.cacheHolder;
            if (holder != null) {
                // Action 1 is ACTION_UP and 0 is ACTION_DOWN. The tracker keeps an obtained copy
                // of the newest of each, replaced only by a later event time, so both of its
                // fields must already hold events.
                if (event.getAction() == 1 && event.getEventTime() > holder.upEvent.getEventTime()) {
                    holder.upEvent = MotionEvent.obtain(event);
                } else if (event.getAction() == 0 && event.getEventTime() > holder.downEvent.getEventTime()) {
                    holder.downEvent = MotionEvent.obtain(event);
                }
            }
        }

        // Whichever path was taken, the WebView handles the event unless the view is destroyed; a
        // destroyed view reports the event as not consumed.
        return this.isDestroyed() ? false : super.onTouchEvent(event);
    }

    @Override
    public final void removeListenersFor(String path, CallbackAdapter adapter) {
        AdWebViewClient client = this.adClient;
        if (client != null) {
            synchronized (client.lock) {
                List listeners = client.listenersByPath.get(path);
                if (listeners != null) {
                    // Matches are gathered first and removed with removeAll after the loop,
                    // because removing while iterating the list would throw
                    // ConcurrentModificationException. Only ListenerWithTarget entries whose
                    // target equals adapter.target are removed.
                    ArrayList<AdListener> matches = new ArrayList<>();
                    for (AdListener listener : (List<AdListener>) listeners) {
                        AdListener target = (AdListener) adapter.target;
                        if (listener instanceof ListenerWithTarget && ((ListenerWithTarget) listener).target.equals(target)) {
                            matches.add(listener);
                        }
                    }

                    listeners.removeAll(matches);
                }
            }
        }
    }

    @Override
    public final void setSize(AdSize2 size) {
        synchronized (this) {
            // requestLayout makes onMeasure run again with the new size.
            this.adSize = size;
            this.requestLayout();
        }
    }

    @Override
    public final int measuredWidth() {
        return this.getMeasuredWidth();
    }

    @Override
    public final void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        // Any client is installed on the WebView, but only an AdWebViewClient is kept in adClient.
        // Any other client leaves the previous adClient in place.
        if (client instanceof AdWebViewClient) {
            this.adClient = (AdWebViewClient) client;
        }
    }

    @Override
    public final void stopLoading() {
        if (this.isDestroyed()) {
            return;
        }

        try {
            super.stopLoading();
        } catch (Exception error) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-110f078b770f8780c424910b96f0929537f10e91c44971e0f2e7ed37edd0fdd0", "ScKit-0ba967183cb05cae"), error);
        }
    }

    @Override
    public final void sendMapAsJson(String type, Map<String, ?> data) {
        JSONObject json;
        try {
            json = AppContext.instance.sdkUtils.mapToJson(data);
        } catch (JSONException error) {
            // A map that cannot be converted is logged, and nothing is sent.
            SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-63a8d7f18d114ed42fa1b421e49f82b366d3a55d9aae9d9033425165940d8d855a483c20532eb3da13d17a0656091f44", "ScKit-0ba967183cb05cae"));
            return;
        }

        this.sendJsonMessage(type, json);
    }

    @Override
    public final void setOpaqueBackground(boolean opaque) {
        synchronized (this) {
            // true sets this view and the overlay root layout to color 0, fully transparent. false
            // leaves this view's background unchanged and sets the root layout to -16777216, which
            // is opaque black (0xFF000000).
            if (opaque) {
                this.setBackgroundColor(0);
            }

            AdOverlayActivityDelegate helper = this.overlayHelper;
            if (helper == null) {
                return;
            }

            if (opaque) {
                helper.rootLayout.setBackgroundColor(0);
            } else {
                helper.rootLayout.setBackgroundColor(-16777216);
            }
        }
    }

    @Override
    public final void sendJson(String type, JSONObject data) {
        // data must be non-null here, and the text goes through sendFormatted's wrapping rather
        // than sendJsonMessage's.
        this.sendFormatted(type, data.toString());
    }

    @Override
    public final void notifyAdVisible() {
        synchronized (this) {
            AdController controller = this.adController;
            // destroy() clears the controller, so after teardown this does nothing.
            if (controller == null) {
                return;
            }

            controller.notifyAdVisible();
        }
    }

    @Override
    public final void launchOverlayWithUrls(boolean shouldCallOnOverlayOpened, int requestId, String value, String extra, boolean hardwareAccelerated) {
        AdWebViewClient client = this.adClient;
        boolean isFullScreen = client.adWebView.isFullScreenMode();
        // Uses the same choice of controller, details and back handler as launchOverlayInfo, with
        // extra passed right after value.
        boolean eligible = AdWebViewClient.isEligibleForOverlay(isFullScreen, client.adWebView);
        boolean withBackHandler = !eligible && hardwareAccelerated;
        AdResponse adView;
        client.launchOverlay(
                new AdOverlayInfoParcel(
                        eligible ? null : client.overlayController,
                        isFullScreen ? null : new AdOverlayDetails(client.adWebView, client.overlayInfo),
                        client.eventListener,
                        client.clickListener,
                        client.loadParams,
                        adView = client.adWebView,
                        shouldCallOnOverlayOpened,
                        requestId,
                        value,
                        extra,
                        adView.getAdEnvironment(),
                        withBackHandler ? client.backHandler : null
                )
        );
    }

    @Override
    public final void sendJsonMessage(String type, JSONObject data) {
        // A null data object is sent as an empty JSON object, {}.
        String payload = (data == null ? new JSONObject() : data).toString();
        // UrlBuilder.build joins a decoded prefix, the message type, a decoded separator, the
        // payload and a decoded suffix into one script.
        StringBuilder script = UrlBuilder.build(
                StringDecoder.StringDecryptor("ScKit-c0d0fa6b993c0b4139729ae37b66f5533816f9f29a9c18d9f0674d9ae02bbe860bc876c3691bcecff3f63959525a9d88", "ScKit-0ba967183cb05cae"),
                type,
                StringDecoder.StringDecryptor("ScKit-2409300e0517a05f05c443771a0c91c7", "ScKit-0ba967183cb05cae"),
                payload,
                StringDecoder.StringDecryptor("ScKit-6a89b9c54de4c76e5b82ae91f72bf9ea", "ScKit-0ba967183cb05cae")
        );
        String payloadString = script.toString();
        String prefix = StringDecoder.StringDecryptor("ScKit-65865b801669b6847fe2057ebc29c324a1e7c6edfdcddc5105b9c623ea4c572b", "ScKit-0ba967183cb05cae");
        // The debug line is a decoded prefix plus the script; an empty script logs the prefix
        // alone.
        String message = payloadString.length() != 0 ? prefix.concat(payloadString) : new String(prefix);
        SafeLogger.logDebug(message);
        // The script is evaluated through evaluateJsSafely, which picks between evaluateJavascript
        // and a URL load.
        this.evaluateJsSafely(script.toString());
    }

    @Override
    public final void launchOverlaySimple(boolean shouldCallOnOverlayOpened, int requestId, boolean hardwareAccelerated) {
        AdWebViewClient client = this.adClient;
        // Passes the client's overlayInfo directly instead of wrapping it in AdOverlayDetails.
        // Eligibility and the back handler are chosen the same way as in the other launch methods.
        boolean eligible = AdWebViewClient.isEligibleForOverlay(client.adWebView.isFullScreenMode(), client.adWebView);
        boolean withBackHandler = !eligible && hardwareAccelerated;
        AdResponse adView;
        client.launchOverlay(
                new AdOverlayInfoParcel(
                        eligible ? null : client.overlayController,
                        client.overlayInfo,
                        client.loadParams,
                        adView = client.adWebView,
                        shouldCallOnOverlayOpened,
                        requestId,
                        adView.getAdEnvironment(),
                        withBackHandler ? client.backHandler : null
                )
        );
    }

    @Override
    public final void onAdHidden() {
        AdWebViewClient client = this.adClient;
        // Null-checked, so the call is dropped before a client is installed.
        if (client != null) {
            client.onAdHidden();
        }
    }

    @Override
    public final boolean hasOverlayCount() {
        synchronized (this) {
            // True only while adjustOverlayCount has raised the count above zero.
            return this.overlayCount > 0;
        }
    }

    @Override
    public final void setVisibleFlag(boolean visible) {
        synchronized (this) {
            this.visibleFlag = visible;
        }
    }

    @Override
    public final ParsedConfig getConfig() {
        return this.config;
    }

    @Override
    public final void setSettings(RemoteSettings settings, ParsedConfig parsedConfig) {
        // Both are replaced without the view lock and without re-running updateLayerState. The
        // layer type follows the new settings only at the next updateLayerState call, for example
        // from setFullScreenMode.
        this.remoteSettings = settings;
        this.config = parsedConfig;
    }

    @Override
    public final void clearEnvironment() {
        throw null;
    }

    @Override
    public final void setOverlayBridge(OverlayBridge bridge) {
        synchronized (this) {
            this.adOverlayBridge = bridge;
        }
    }

    @Override
    public final View asView() {
        return this;
    }

    @Override
    public final RemoteSettings getRemoteSettings() {
        return this.remoteSettings;
    }

    @Override
    public final int getAdType() {
        return this.adType;
    }

    @Override
    public final boolean isVisibleFlag() {
        synchronized (this) {
            return this.visibleFlag;
        }
    }

    @Override
    public final String getAdUrl() {
        synchronized (this) {
            return this.adUrl;
        }
    }

    @Override
    public final void setAdStateListener(OverlayAdPresenter listener) {
        synchronized (this) {
            this.adStateListener = listener;
        }
    }

    @Override
    public final void setContentState(int state) {
        // Read and written without the view lock, unlike most state here.
        this.contentState = state;
    }

    @Override
    public final AdOverlayActivityDelegate getOverlayHelper() {
        synchronized (this) {
            return this.overlayHelper;
        }
    }

    @Override
    public final int getContentState() {
        return this.contentState;
    }

    @Override
    public final AdWebSettings getClient() {
        // Returns the AdWebViewClient typed as AdWebSettings, which is null before
        // setWebViewClient installs one.
        return this.adClient;
    }

    @Override
    public final ResponseListener2 getTouchListener() {
        synchronized (this) {
            return this.touchListener;
        }
    }

    @Override
    public final boolean isFullScreenMode() {
        synchronized (this) {
            return this.fullScreenMode;
        }
    }

    @Override
    public final void detachProvider() {
        throw null;
    }

    @Override
    public final void setOverlayHelper(AdOverlayActivityDelegate helper) {
        synchronized (this) {
            // destroy() clears this after finishing the overlay activity. Helper-dependent methods
            // such as lockOrientation do nothing while it is null.
            this.overlayHelper = helper;
        }
    }

    @Override
    public final app.binder.RemoteService getAdPlayback() {
        synchronized (this) {
            return this.adPlayback;
        }
    }

    @Override
    public final void bindUrl(String url) {
        throw null;
    }

    @Override
    public final AdRenderState getOverlayState() {
        return null;
    }

    @Override
    public final void setAdType(int type) {
        this.adType = type;
    }

    @Override
    public final AdSize2 getAdSize() {
        synchronized (this) {
            return this.adSize;
        }
    }

    @Override
    public final void setOverlayController(AdOverlayActivityDelegate controller) {
        synchronized (this) {
            this.overlayController = controller;
        }
    }

    @Override
    public final Tracker getCacheKey() {
        return this.cacheKey;
    }

    @Override
    public final boolean isDestroyed() {
        // Read under the view's lock, the same lock destroy() holds while setting the flag.
        synchronized (this) {
            return this.destroyed;
        }
    }

    @Override
    public final AdSignalsProvider getDisplayParams() {
        return this.adDisplayParams;
    }

    @Override
    public final void setPlaceholder(int heightDp) {
    }

    @Override
    public final String getAdId() {
        synchronized (this) {
            return this.adId;
        }
    }

    @Override
    public final void setAdPlayback(app.binder.RemoteService remote) {
        synchronized (this) {
            this.adPlayback = remote;
        }
    }

    @Override
    public final void setTouchListener(ResponseListener2 listener) {
        synchronized (this) {
            this.touchListener = listener;
        }
    }

    @Override
    public final VersionInfo getAdEnvironment() {
        return this.adEnvironment;
    }

    @Override
    public final Dispatcher getAdCacheRegistry() {
        return this.adCacheRegistry;
    }

    @Override
    public final String getConfigName() {
        String name;
        synchronized (this) {
            ParsedConfig parsedConfig = this.config;
            // Returns null when no config is set; the name is read under the lock and returned
            // after it is released.
            if (parsedConfig == null) {
                return null;
            }

            name = parsedConfig.name;
        }

        return name;
    }

    @Override
    public final boolean isAdFalse() {
        return false;
    }

    @Override
    public final int getRequestedLayer() {
        synchronized (this) {
            return this.requestedLayer;
        }
    }

    @Override
    public final AdOverlayActivityDelegate getOverlayController() {
        synchronized (this) {
            return this.overlayController;
        }
    }

    @Override
    public final WebViewClient getAdWebViewClient() {
        return this.adClient;
    }

    @Override
    public final WebView asWebView() {
        return this;
    }

    @Override
    public final boolean isPendingOverlay() {
        synchronized (this) {
            return this.pendingOverlayFlag;
        }
    }

    @Override
    public final VideoController getRenderCallback() {
        synchronized (this) {
            return this.renderCallback;
        }
    }

    @Override
    public final OverlayBridge getOverlayBridge() {
        synchronized (this) {
            return this.adOverlayBridge;
        }
    }

    @Override
    public final UriRewriter getAdListener() {
        return this.adListener;
    }

    @Override
    public final void setRequestedLayer(int layer) {
        synchronized (this) {
            this.requestedLayer = layer;
        }
    }

    private void superDestroy() {
        // A super call can only be made from inside this class, so callSuperDestroy goes through
        // this private method.
        super.destroy();
    }

    /** Whether the ad may be shown as a preview. */
    public boolean allowPreview;

    public final void setAllowPreview(boolean allowPreview) {
        // A plain setter with no lock, unlike most setters in this class.
        this.allowPreview = allowPreview;
    }
}
