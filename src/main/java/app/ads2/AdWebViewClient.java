/*
 * Adapts an ad web view to the WebView callbacks: it routes internal-scheme URLs to per-path
 * listeners, intercepts resource requests, opens overlays and drives visibility tracking.
 * configure fills listenersByPath with handlers under decoded path keys and stores the
 * collaborators that later callbacks read. onLoadResource and shouldOverrideUrlLoading pass
 * matching URIs to handleInternalUri, which parses the query inline or on an executor and ends in
 * notifyListeners. Load state (pageFinished, pendingCount, closing, hasError) is combined in
 * checkLoadComplete to tell pageLoadHandler once. reset clears the listeners and collaborators
 * under lock, so configure has to run again before the client is reused.
 */
package app.ads2;

import android.content.Context;
import android.net.TrafficStats;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import app.ads.bridge.PingSender;
import app.core.AppContainer;
import app.overlay.OverlayStarter;
import ads.overlay.AdOverlayEvents;
import app.overlay.LoadParams;
import app.overlay.LaunchIntentInfo;
import app.overlay.UnhandledPathTask;
import app.strings.StringDecoder;
import app.task.DataLoadTask;
import app.task.SafeLogger;
import app.task.SdkUtils;

public class AdWebViewClient extends WebViewClient implements AdWebSettings, AdEventCallback {

    /**
     * Builds the ScreenInfoBridge from the application context and a PermissionChecker over the
     * view's own context. It casts adWebView to BridgeMessage, so the passed object must implement
     * that type. The load flags all start false and pendingCount starts at 0, so nothing counts as
     * finished until onPageFinished runs.
     */
    public AdWebViewClient(AdResponse adWebView, SignatureProvider sessionProvider, boolean initialized) {
        Context appContext = adWebView.getAppContext();
        Context context = adWebView.getContext();
        ScreenInfoBridge webViewController = new ScreenInfoBridge((BridgeMessage) adWebView, appContext, new PermissionChecker(context));
        this.hasError = false;
        this.pageFinished = false;
        this.pendingCount = 0;
        this.useCache = false;
        this.closing = false;
        this.listenersByPath = new HashMap<String, List<AdListener<? super AdResponse>>>();
        this.lock = new Object();
        this.sessionProvider = sessionProvider;
        this.adWebView = adWebView;
        this.initialized = initialized;
        this.webViewController = webViewController;
        this.adWebViewState = null;
        // The allowed paths come from one config string split on a decoded separator. String.split
        // treats the separator as a regular expression. An empty config string gives a set holding
        // only the empty string.
        final List<String> allowedParams = Arrays.asList(((String) ConfigRegistry.instance.store.get(ConfigKeys.asyncQueryPaths))
                .split(StringDecoder.decode("ScKit-57ddb06cb5115ac157b99f353070ce56", "ScKit-9c95cbc50cff33bb")));
        this.allowedPaths = new HashSet<String>(allowedParams);
    }

    /**
     * Serves as the fallback answer when interception fails. With the flag on, it returns a
     * zero-length body with empty MIME type and encoding, which WebView shows instead of loading
     * the URL. With the flag off, it returns null, which lets WebView load the request itself.
     */
    public static WebResourceResponse emptyResponse() {
        if ((boolean) ConfigRegistry.instance.store.get(FeatureConfig.flagSetting70)) {
            return new WebResourceResponse("", "",
                    new ByteArrayInputStream(new byte[0]));
        }
        return null;
    }

    /**
     * True only when the ad is in overlay mode, its ad size is not full-screen, and its URL
     * differs from a decoded constant. A null ad URL throws at url.equals, because the first two
     * tests pass before the URL is read.
     */
    public static final boolean isEligibleForOverlay(boolean isOverlayAd, AdResponse adView) {
        if (!isOverlayAd || ((BridgeMessage) adView).getAdSize().isFullScreen()) {
            return false;
        }
        String url = adView.getAdUrl();
        String blankPage = StringDecoder.decode("ScKit-74ed93ffd32f7c89c06804784f1f3b46", "ScKit-9c95cbc50cff33bb");
        return !url.equals(blankPage);
    }

    /**
     * Assigned 0 in the static block at the end of the class.
     */
    public static final int ZERO;


    /**
     * Checks under the popup controller's own lock whether a popup window is open, and passes the
     * negation to OverlayStarter. Afterwards the visibility tracker is told where the overlay
     * leads: info.m first, else the launch intent's url. If both are null, setDestination receives
     * null.
     */
    public final void launchOverlay(AdOverlayInfoParcel info) {
        OverlayController popupController = adWebViewState;
        boolean hasActivePopup = false;
        if (popupController != null) {
            synchronized (popupController.lock) {
                if (popupController.popupWindow != null) {
                    hasActivePopup = true;
                }
            }
        }
        OverlayStarter.launch(adWebView.getContext(), info, !hasActivePopup);
        PingTransport tracker = visibilityTracker;
        if (tracker != null) {
            String url = info.m;
            if (url == null) {
                LaunchIntentInfo oi = info.a;
                if (oi != null) {
                    url = oi.url;
                }
            }
            tracker.setDestination(url);
        }
    }

    /**
     * Creates each path's list lazily under lock. CopyOnWriteArrayList lets notifyListeners
     * iterate a list while another thread appends to it. Duplicates are not filtered, so a
     * listener added twice under one path is called twice per event.
     */
    public final void addListener(String key, AdListener<? super AdResponse> listener) {
        List<AdListener<? super AdResponse>> listeners;
        synchronized (lock) {
            listeners = listenersByPath.get(key);
            if (listeners == null) {
                listeners = new CopyOnWriteArrayList<AdListener<? super AdResponse>>();
                listenersByPath.put(key, listeners);
            }
            listeners.add(listener);
        }
    }

    /**
     * Stops and drops the visibility tracker, then detaches the attach listener from the view.
     * Everything else is cleared under lock so that isInitialized and isResumed, which read under
     * the same lock, see false together with the cleared collaborators. The popup is dismissed
     * before its controller is dropped.
     */
    public final void reset() {
        PingTransport tracker = visibilityTracker;
        if (tracker != null) {
            tracker.stop();
            visibilityTracker = null;
        }
        View.OnAttachStateChangeListener listener = attachListener;
        if (listener != null) {
            ((View) adWebView).removeOnAttachStateChangeListener(listener);
        }
        synchronized (lock) {
            listenersByPath.clear();
            overlayController = null;
            overlayInfo = null;
            pageLoadHandler = null;
            finishListener = null;
            eventListener = null;
            clickListener = null;
            overrideEnabled = false;
            initialized = false;
            resumed = false;
            loadParams = null;
            linkHandler = null;
            webViewController = null;
            OverlayController popupController = adWebViewState;
            if (popupController != null) {
                popupController.dismissPopup(true);
                adWebViewState = null;
            }
            mraidHandler = null;
        }
    }

    /**
     * Registers every path handler and stores the collaborators. Because addListener appends,
     * calling this twice without reset puts a second copy of each handler on the same paths. When
     * no linkHandler is passed, one is built from the context and tracker, and that same instance
     * goes to OverlayActionHandler, AdClickHandler and the linkHandler field. adWebViewState is
     * recreated on each call and shared by the overlay and click handlers.
     */
    public final void configure(AdEventCallback overlayController, EventReceiver eventListener, AdOverlayEvents overlayInfo, AdViewManager clickListener, LoadParams loadParams,
               boolean overrideUrlLoading, FlagHolder flags, PingSender linkHandler, DelegateWrapper filter, PingTransport visibilityTracker,
               PendingDeleteDatabase pendingDeleteDatabase, AdTracker mraidHandler, AdNetworkClient adNetworkClient,
               EventQueue eventQueue, WebMessageHandler messageListener, BackHandler backHandler) {
        if (linkHandler == null) {
            linkHandler = new PingSender(adWebView.getContext(), visibilityTracker);
        }
        // Must be set before the handlers below are built, because OverlayActionHandler and
        // AdClickHandler receive this instance.
        adWebViewState = new OverlayController(adWebView, filter);
        this.visibilityTracker = visibilityTracker;
        if ((boolean) ConfigRegistry.instance.store.get(FeatureConfig.flagSetting76)) {
            AdListener<? super AdResponse> addCriteria = new WebMessageHandler(eventListener);
            addListener(StringDecoder.decode("ScKit-040844e49eef391cb29f547d34753f84", "ScKit-fa88c207429971f5"), addCriteria);
        }
        if (clickListener != null) {
            AdListener<? super AdResponse> clickControl = new WebMessageHandler(clickListener);
            addListener(StringDecoder.decode("ScKit-378db547084f6826e68e67033bf87de0", "ScKit-fa88c207429971f5"), clickControl);
        }

        addListener(StringDecoder.decode("ScKit-305f323e24e5c715d10fa7e924b7be80", "ScKit-fa88c207429971f5"), HandlerRegistry.downloadFilter);
        addListener(StringDecoder.decode("ScKit-0b9cc6f5e67998cfd2f98c4695d42701", "ScKit-fa88c207429971f5"), HandlerRegistry.closeFilter);
        addListener(StringDecoder.decode("ScKit-93baecb3b1c5073053d80c7d67f44268", "ScKit-fa88c207429971f5"), PackageLaunchChecker.INSTANCE);
        addListener(StringDecoder.decode("ScKit-ae7ae3520e89113b0f9d58dcb3435a4c", "ScKit-fa88c207429971f5"), AppLinkChecker.INSTANCE);
        addListener(StringDecoder.decode("ScKit-853c4654e59610c58440fabfd9c5bb89", "ScKit-90a7cd78b899afe9"),
                IntentResolveCheck.instance);
        addListener(StringDecoder.decode("ScKit-b52baa259e236184300193bb722d33bd", "ScKit-90a7cd78b899afe9"), HandlerRegistry.urlFilter);
        addListener(StringDecoder.decode("ScKit-e781f4cee02c83a6ed2cb040feecd381", "ScKit-90a7cd78b899afe9"),
                HandlerRegistry.redirectFilter);
        addListener(StringDecoder.decode("ScKit-e323426165bc0b14e7d5af2e56a675e1", "ScKit-90a7cd78b899afe9"),
                HandlerRegistry.measureFilter);
        addListener(StringDecoder.decode("ScKit-cb96be8e88806276f6b561f91542f4860dd50a74fb8949e28501147218a9d866", "ScKit-90a7cd78b899afe9"),
                HandlerRegistry.touchFilter);
        addListener(StringDecoder.decode("ScKit-d08030cd7ef151c05eb6e8dee5f5481c0dd50a74fb8949e28501147218a9d866", "ScKit-90a7cd78b899afe9"),
                HandlerRegistry.hoverFilter);
        addListener(StringDecoder.decode("ScKit-bac8dc95a2b7b88594e3e8e3708b114c0dd50a74fb8949e28501147218a9d866", "ScKit-90a7cd78b899afe9"),
                HandlerRegistry.scrollFilter);
        addListener(StringDecoder.decode("ScKit-4e0b88f871b3a1104211bb9ac12c0fe5", "ScKit-90a7cd78b899afe9"), HandlerRegistry.emptyFilter);
        addListener(StringDecoder.decode("ScKit-4721951519763b5ba4d603cdcd04fe16", "ScKit-90a7cd78b899afe9"),
                new OverlayActionHandler(linkHandler, adWebViewState, filter));
        // webViewController is set only in the constructor and nulled by reset, so after a reset a
        // later configure skips this handler.
        if (this.webViewController != null) {
            AdListener<AdResponse> scrollController = this.webViewController;
            addListener(StringDecoder.decode("ScKit-413179db8c8dce20bc0a15545a025c26", "ScKit-1b48554816b50459"), scrollController);
        }
        addListener(StringDecoder.decode("ScKit-26451f17661b4713578ea34ab3bf4382", "ScKit-1b48554816b50459"),
                new AdClickHandler(linkHandler, adWebViewState, pendingDeleteDatabase, adNetworkClient, (AdMetadata) eventQueue));
        addListener(StringDecoder.decode("ScKit-116c8ef004d21ae33b50fabd1e442db4", "ScKit-1b48554816b50459"),
                new TrackingState(1));
        addListener(StringDecoder.decode("ScKit-cc23d089ee969245306347add1386f71", "ScKit-1b48554816b50459"),
                HandlerHolder.instance);
        addListener(StringDecoder.decode("ScKit-ca202e13372f1f72e73e14dad367a31f", "ScKit-1b48554816b50459"),
                (AdListener) HandlerRegistry.loadFilter);
        addListener(StringDecoder.decode("ScKit-f726cb3bae3b5ea47e36b5514b5ac63d", "ScKit-1b48554816b50459"),
                (AdListener) HandlerRegistry.renderFilter);
        String resultKey = StringDecoder.decode("ScKit-f08154cec3d915f26669769bc9181e85", "ScKit-1b48554816b50459");
        String closeKey = StringDecoder.decode("ScKit-6b3eef097eef5359337f73cae9caf8fb", "ScKit-1b48554816b50459");
        // The two handlers that need the database and the tracker are used only when both are
        // present. Otherwise closeKey gets a plain wrapper around backHandler and resultKey gets
        // the shared MessageBridgeHandler.
        if (pendingDeleteDatabase != null && mraidHandler != null) {
            addListener(closeKey,
                    new CallbackHandler(backHandler, mraidHandler, pendingDeleteDatabase));
            addListener(resultKey,
                    new ResultCallback2(mraidHandler, pendingDeleteDatabase));
        } else {
            addListener(closeKey, new WebMessageHandler(backHandler));
            addListener(resultKey, MessageBridgeHandler.instance);
        }
        // The gate is evaluated against this view's context at configure time only; later changes
        // to the gate do not add or remove the handler.
        if (AppContainer.instance.gate.isEnabled(adWebView.getContext())) {
            addListener(StringDecoder.decode("ScKit-cbcdab4ad2aec1c926158abeda89b1cb", "ScKit-c032045afca9b82c"),
                    new WebMessageHandler(adWebView.getContext()));
        }
        if (flags != null) {
            addListener(StringDecoder.decode("ScKit-40c653e2b4daedf54049920a3232ae7bed2a8daf2c98b2c6bf47a94b2b03e5e6", "ScKit-c032045afca9b82c"),
                    new WebMessageHandler(flags));
        }
        // Needs both a listener object and the config switch; if either is missing, no handler is
        // registered under that path.
        if (messageListener != null && (boolean) ConfigRegistry.instance.store.get(ConfigKeys.messageListenerEnabled)) {
            addListener(StringDecoder.decode("ScKit-10d4e42f9e567a6e3a2cd6b19e15ddd3f26bc6132ec6faa91a98ea36275eea64", "ScKit-c032045afca9b82c"),
                    messageListener);
        }
        // The fields are assigned only after every listener is registered. Handlers built above
        // receive their collaborators as arguments and do not depend on these fields.
        this.overlayController = overlayController;
        this.overlayInfo = overlayInfo;
        this.eventListener = eventListener;
        this.clickListener = clickListener;
        this.loadParams = loadParams;
        this.overrideEnabled = overrideUrlLoading;
        this.linkHandler = linkHandler;
        this.backHandler = backHandler;
        this.mraidHandler = mraidHandler;
    }

    /**
     * Does nothing unless the tracker is tracking and interval is positive; an interval of 0 stops
     * the chain. One track call runs at once. If the tracker still reports tracking afterwards, a
     * VisibilityCheckRunnable holding this client, the view, the tracker and the interval is
     * posted to the main handler 100 ms later.
     */
    public final void checkVisibilityDelayed(final View webView, final PingTransport tracker, final int interval) {
        if (!(tracker.isTracking() && interval > 0)) {
            return;
        }
        tracker.track(webView);
        if (tracker.isTracking()) {
            final Runnable runnable = new VisibilityCheckRunnable(this, webView, tracker, interval);
            SdkUtils.mainHandler.postDelayed(runnable, 100L);
        }
    }

    // Follows at most 20 redirects and returns the final response.
    public final WebResourceResponse fetchFollowingRedirects(String url, Map<String, String> headers) throws IOException {
        // ++i runs the loop body for i = 1 to 20, so at most twenty connections are opened. If the
        // twentieth still answers 3xx, the loop exits and the IOException at the end is thrown.
        URL redirectUrl = new URL(url);
        try {
            // Tags this thread's socket traffic so it is counted under the tag. The finally block
            // clears the tag on every return and throw, so later traffic on a pooled thread is not
            // tagged.
            TrafficStats.setThreadStatsTag(264);
            int i = 0;
            while (++i <= 20) {
                URLConnection loadConnection = redirectUrl.openConnection();
                loadConnection.setConnectTimeout(10000);
                loadConnection.setReadTimeout(10000);
                // The caller's headers are added again on each hop, because every redirect opens a
                // new connection.
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    loadConnection.addRequestProperty(entry.getKey(), entry.getValue());
                }
                // A URL whose scheme does not produce an HttpURLConnection ends the fetch with an
                // IOException, which interceptRequest catches and reports.
                if (!(loadConnection instanceof HttpURLConnection)) {
                    throw new IOException(StringDecoder.decode("ScKit-6b762d52ee7cc385469072204f67c0eb8a5161ec7973a2c90afae00b46df36fe", "ScKit-6da453b57acfe661"));
                }
                HttpURLConnection connection = (HttpURLConnection) loadConnection;
                AppContainer container = AppContainer.instance;
                container.sdkUtils.configureConnection(adWebView.getContext(), adWebView.getAdEnvironment().name, false, connection, false, 60000);
                TelemetryReporter reporter = new TelemetryReporter(null);
                reporter.logRequest(connection, null);
                final int responseCode = connection.getResponseCode();
                reporter.logResponse(connection, responseCode);
                // Only 3xx codes are followed. A missing redirect header raises an IOException,
                // and a target with the decoded prefix returns null so that WebView loads the
                // request itself.
                if (responseCode >= 300 && responseCode < 400) {
                    String location = connection.getHeaderField(StringDecoder.decode("ScKit-97dc9db401fc992c15cdd0f5ad025f7d", "ScKit-ced9530ec781b892"));
                    if (location == null) {
                        throw new IOException(StringDecoder.decode("ScKit-cad36c4e4f8e5e328504062e516639aad4c9efcfe170ea2590a2bbd71f6d2e0d57426684a5652c061b863b57563d7182", "ScKit-6da453b57acfe661"));
                    }
                    if (location.startsWith(StringDecoder.decode("ScKit-0abd5fde0b4b1552a8b62d91b4773869", "ScKit-ced9530ec781b892"))) {
                        return null;
                    }
                    redirectUrl = new URL(redirectUrl, location);
                    String protocol = redirectUrl.getProtocol();
                    // A redirect to a null or other protocol is dropped with emptyResponse rather
                    // than followed. Only the two decoded protocols continue, and the old
                    // connection is disconnected before the next hop opens.
                    if (protocol == null) {
                        SafeLogger.logWarn(StringDecoder.decode("ScKit-128915e4bd5eea2c128f0ac5dff67be2eb74c312aa507f1fdc645391b02421c5", "ScKit-ced9530ec781b892"));
                        return emptyResponse();
                    } else if (!protocol.equals(StringDecoder.decode("ScKit-122165615116de8a4afaa9ef8c85d5be", "ScKit-ced9530ec781b892")) && !protocol.equals(StringDecoder.decode("ScKit-0fa2ba9dc97084b257f5d2b5a56f3a7c", "ScKit-ced9530ec781b892"))) {
                        SafeLogger.logWarn(StringDecoder.decode("ScKit-557e54183196d70b4e213c9132a8fa3332df9231729b19290594859b720f139c", "ScKit-ced9530ec781b892").concat(protocol));
                        return emptyResponse();
                    } else {
                        SafeLogger.logDebug(StringDecoder.decode("ScKit-e588d08c78f409be19b621471ab63054", "ScKit-ced9530ec781b892").concat(location));
                        connection.disconnect();
                    }
                } else {
                    // Any non-3xx code, 4xx and 5xx included, is turned into the response WebView
                    // receives.
                    return SdkUtils.toWebResourceResponse(connection);
                }
            }
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
        throw new IOException(StringDecoder.decode("ScKit-915d0b7b19e1dd09c084b65fcf177ae7a9eefec737984d266783ad1ffbc282bd", "ScKit-6da453b57acfe661"));
    }

    /**
     * Tries, in order: the tracker scheme, a rewritten URL, a deep-link file, and a direct fetch
     * when telemetry and the flag are both on. If none applies, it returns null so WebView loads
     * normally. Any Exception or NoClassDefFoundError is reported and answered with emptyResponse,
     * which may itself be null.
     */
    public final WebResourceResponse interceptRequest(String url, Map<String, String> headers) {
        try {
            // Requests in this scheme are handed to the tracker's executor and answered at once
            // with an empty body. This does not depend on the flag that emptyResponse reads.
            if ((boolean) ConfigRegistry.instance.store.get(Flags.trackerSchemeEnabled)
                    && mraidHandler != null
                    && StringDecoder.decode("ScKit-8e12611598d0fa1d1caab6bc2a6721a5", "ScKit-25a115676dae3a87").equals(Uri.parse(url).getScheme())) {
                AdTracker mraidTracker = mraidHandler;
                mraidTracker.executor.execute(new TaskRunnable(mraidTracker, url));
                return new WebResourceResponse("", "",
                        new ByteArrayInputStream(new byte[0]));
            }

            // useCache is passed to the rewriter. Any change to the URL means this client fetches
            // the new URL itself and follows its redirects.
            final String rewritten = UrlRewriter.rewriteUrl(url, adWebView.getContext(), useCache);
            if (!rewritten.equals(url)) {
                return fetchFollowingRedirects(rewritten, headers);
            }
            final DeepLinkData deepLink = DeepLinkData.fromUri(Uri.parse(url));
            if (deepLink != null) {
                final ParcelFileWrapper parcelFd = AppContainer.instance.deepLinks.request(deepLink);
                // Only a wrapper that actually holds a descriptor is used; otherwise the request
                // falls through to the checks below.
                if (parcelFd != null && parcelFd.hasFileDescriptor()) {
                    return new WebResourceResponse("", "",
                            parcelFd.takeInputStream());
                }
            }
            if (!TelemetryReporter.isActive() || !(boolean) FeatureFlags7.FLAG_SECONDARY.get()) {
                return null;
            }
            return fetchFollowingRedirects(url, headers);
        } catch (Exception | NoClassDefFoundError th) {
            AdsInitializer2 errorConfig = AppContainer.instance.errorConfig;
            ErrorReporter2 reporter = CrashReporter.installHandlers(errorConfig.appContext, errorConfig.config);
            reporter.report(th, StringDecoder.decode("ScKit-cb542d834d94ab0dd9c30c82d440e65020ec4f56ac54804d3e818e8180777f6aea19f734f62c1cd289b5e78781ce9806", "ScKit-25a115676dae3a87"));
            return emptyResponse();
        }
    }

    /**
     * Looks up the listeners for the URI path. An unknown path is logged and, when reporting is on
     * and a module config exists, the path is queued with its first character dropped. For
     * example, "/abc" becomes "abc", and a path shorter than 2 characters is replaced by a decoded
     * placeholder.
     */
    public final void handleInternalUri(final Uri uri) {
        final String path = uri.getPath();
        final List<AdListener<? super AdResponse>> listeners = listenersByPath.get(path);
        if (path == null || listeners == null) {
            final String uriString = String.valueOf(uri);
            SafeLogger.logVerbose(StringDecoder.decode("ScKit-145e36f7aa47350760e6fdb5ca1ac9dbbc1642ba1a19bc31b9168876d3aa4184ea19f734f62c1cd289b5e78781ce9806", "ScKit-25a115676dae3a87").concat(uriString));
            if ((boolean) ConfigRegistry.instance.store.get(ConfigKeys.unhandledPathReporting) && AppContainer.instance.errorConfig.getModuleConfig() != null) {
                String logPath = (path == null || path.length() < 2) ? StringDecoder.decode("ScKit-7dc195cc0591d9bc04253aeaa0b58773", "ScKit-fa88c207429971f5") : path.substring(1);
                ThreadPools.cachedExecutor.execute(new UnhandledPathTask(logPath));
            }
            return;
        }
        final String encodedQuery = uri.getEncodedQuery();
        // Long queries on configured paths are parsed off the calling thread.
        if ((boolean) ConfigRegistry.instance.store.get(ConfigKeys.asyncQueryParsing) && this.allowedPaths.contains(path) && encodedQuery != null
                && encodedQuery.length() >= (int) ConfigRegistry.instance.store.get(ConfigKeys.asyncQueryMinLength)) {
            final String logMsg = StringDecoder.decode("ScKit-b9a65619696747bf9c82e1202585d8777aaafa6e8b4954ae2f598e2f6556cc4bf9abbc740c0d63b9a9147f4efd2f8be4", "ScKit-25a115676dae3a87");
            SafeLogger.logVerbose((path.length() != 0) ? logMsg.concat(path) : new String(logMsg));
            final DataLoadTask loadTask = new DataLoadTask(uri);
            final Executor execTask = AppContainer.instance.sdkUtils.executor;
            final DelegatingFutureTask<Map<String, String>> futureTask = new DelegatingFutureTask<Map<String, String>>(loadTask);
            execTask.execute(futureTask);
            final ParsedQueryCallback<Map<String, String>> callback = new ParsedQueryCallback<Map<String, String>>(this, listeners, path, uri);
            final Scheduler scheduler = ThreadPools.serialExecutor;
            futureTask.addListener(new CallbackDispatcher<Map<String, String>>(futureTask, callback), scheduler);
            return;
        }
        // Short queries and paths outside allowedPaths are parsed and delivered on the calling
        // thread.
        notifyListeners(SdkUtils.getQueryParams(uri), listeners, path);
    }

    /**
     * The handler is told at most once, because it is nulled after the call. It fires when the
     * page finished with no pending loads, or on closing or an error. For example, pageFinished
     * with pendingCount 1 waits, while closing fires with false. adWebView.onLoadDone runs on
     * every call, whether the handler fired or not.
     */
    public final void checkLoadComplete() {
        if (pageLoadHandler != null) {
            if ((pageFinished && pendingCount <= 0) || closing || hasError) {
                if ((boolean) ConfigRegistry.instance.store.get(FeatureConfig.flagSetting110)) {
                    final Dispatcher timer = adWebView.getAdCacheRegistry();
                    if (timer != null) {
                        final TimingRecorder record = (TimingRecorder) timer.secondary;
                        TimingHelpers.g(record, adWebView.getCacheKey(), StringDecoder.decode("ScKit-6d0fa127bb4caeac4d6d3b4c8f6feed1", "ScKit-5cda2762e78f630b"));
                    }
                }
                pageLoadHandler.onComplete(!closing && !hasError);
                pageLoadHandler = null;
            }
        }
        adWebView.onLoadDone();
    }

    /**
     * Parameter logging happens only when verbose logging is on. The listeners then run in the
     * order they were added, each receiving the same map and the ad view.
     */
    public final void notifyListeners(Map<String, String> params, List<AdListener<? super AdResponse>> listeners, String path) {
        if (SafeLogger.isVerboseEnabled()) {
            final String tag = StringDecoder.decode("ScKit-5a3f0e3c38acd5d7b6185afec2c7ace7", "ScKit-6da453b57acfe661");
            SafeLogger.logVerbose((path.length() != 0) ? tag.concat(path) : new String(tag));
            for (final String key : params.keySet()) {
                final String value = params.get(key);
                SafeLogger.logVerbose(StringDecoder.decode("ScKit-9a7eb65b619c1a78ce6d6204e9294bf0", "ScKit-6da453b57acfe661") + key + StringDecoder.decode("ScKit-e128c54e88edc14662f214e838efde12", "ScKit-6da453b57acfe661") + value);
            }
        }
        for (final AdListener<? super AdResponse> listener : listeners) {
            listener.onEvent(adWebView, params);
        }
    }

    /**
     * Unlike the navigation path in shouldOverrideUrlLoading, this leaves backHandler set, so
     * repeated calls reach it again.
     */
    @Override
    public final void dispatchClose() {
        BackHandler handler = backHandler;
        if (handler != null) {
            handler.onBack();
        }
    }

    /**
     * The position pair is written under the popup controller's lock, so code holding that lock
     * sees x and y updated together.
     */
    public final void updateDimensions(int x, int y, boolean ignored) {
        if (webViewController != null) {
            webViewController.reportViewPosition(x, y);
        }
        if (adWebViewState != null) {
            synchronized (adWebViewState.lock) {
                adWebViewState.positionX = x;
                adWebViewState.positionY = y;
            }
        }
    }

    /**
     * URLs with the decoded scheme and host, compared without regard to case, are dispatched to
     * the listeners. The resource load itself still continues.
     */
    @Override
    public final void onLoadResource(WebView webView, String url) {
        String message = String.valueOf(url);
        SafeLogger.logVerbose(message.length() != 0 ? StringDecoder.decode("ScKit-fa127f77f9ee0a3305bb963c55f3874d44813129f0dab300dfcf306d2e352bf6", "ScKit-c5ee8e345324f75a").concat(message) : new String(StringDecoder.decode("ScKit-fa127f77f9ee0a3305bb963c55f3874d44813129f0dab300dfcf306d2e352bf6", "ScKit-c5ee8e345324f75a")));
        Uri uri = Uri.parse(url);
        if (StringDecoder.decode("ScKit-ca9c62b389701c30cbab1530d6b9c1f1", "ScKit-c5ee8e345324f75a").equalsIgnoreCase(uri.getScheme()) && StringDecoder.decode("ScKit-fbe7d7b93499ba3104e3b452b24060225bf37b764d9d9d44a4f4934535c357d8", "ScKit-c5ee8e345324f75a").equalsIgnoreCase(uri.getHost())) {
            handleInternalUri(uri);
        }
    }

    /**
     * A destroyed view is destroyed again and the method returns before pageFinished is set, so
     * pageLoadHandler is not told. The finish listener runs once and is then dropped.
     */
    @Override
    public final void onPageFinished(WebView webView, String url) {
        synchronized (lock) {
            if (adWebView.isDestroyed()) {
                SafeLogger.logVerbose(StringDecoder.decode("ScKit-8fc36dedb3d52fde5d0af57944afccc999719c29a5a6232bf63ddda2513bef90", "ScKit-c5ee8e345324f75a"));
                adWebView.destroy();
                return;
            }
        }
        pageFinished = true;
        PageFinishListener listener = finishListener;
        if (listener != null) {
            listener.onFinished();
            finishListener = null;
        }
        checkLoadComplete();
    }

    /**
     * The return value follows the WebViewClient contract. Returning false lets the system end the
     * app process after the renderer is gone, so the ad view decides from the crash flag and the
     * renderer priority.
     */
    @Override
    public final boolean onRenderProcessGone(WebView webView, final RenderProcessGoneDetail rpDetail) {
        boolean crashed = rpDetail.didCrash();
        return adWebView.handleRenderFailure(crashed, rpDetail.rendererPriorityAtExit());
    }

    /** A hidden ad stops its visibility tracker; the tracker stays set for a later restart. */
    public final void onAdHidden() {
        PingTransport tracker = visibilityTracker;
        if (tracker != null) {
            tracker.stop();
        }
    }

    /**
     * Read under lock so that a value cleared by reset on another thread is seen.
     */
    public final boolean isInitialized() {
        boolean result;
        synchronized (lock) {
            result = this.initialized;
        }
        return result;
    }

    /**
     * Read under lock for the same reason as isInitialized.
     */
    public final boolean isResumed() {
        boolean result;
        synchronized (lock) {
            result = this.resumed;
        }
        return result;
    }

    /**
     * An attached view starts the visibility checks at once with interval 10. A detached view gets
     * a VisibilityCheckListener instead, and any earlier one is removed first so that only one
     * stays attached.
     */
    public final void scheduleVisibilityTracking() {
        final PingTransport tracker = visibilityTracker;
        if (tracker != null) {
            View webView = adWebView.getWebView();
            if (webView.isAttachedToWindow()) {
                checkVisibilityDelayed(webView, tracker, 10);
            } else {
                if (attachListener != null) {
                    ((View) adWebView).removeOnAttachStateChangeListener(attachListener);
                }
                attachListener = new VisibilityCheckListener(this, tracker);
                ((View) adWebView).addOnAttachStateChangeListener(attachListener);
            }
        }
    }

    /**
     * This overload receives no request headers, so redirects are fetched with none.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        return interceptRequest(url, Collections.emptyMap());
    }

    /**
     * Returning true keeps WebView from handling these media and headset keys, so they reach the
     * host app instead of the page.
     */
    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_NEXT:
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MUTE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_CLOSE:
            case KeyEvent.KEYCODE_MEDIA_EJECT:
            case KeyEvent.KEYCODE_MEDIA_RECORD:
                return true;
            default:
                return false;
        }
    }

    /**
     * Internal URIs are consumed here. When overrides are on and the call comes from the ad's own
     * WebView, the two decoded schemes fire overlayController and backHandler once each and then
     * let WebView load the page through super. Other navigations are resolved and opened by this
     * client when the view draws, and only logged when it does not. Every path after the internal
     * check returns true, apart from the super call.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView wv, String src) {
        String url = String.valueOf(src);
        SafeLogger.logVerbose(url.length() != 0 ? StringDecoder.decode("ScKit-3e5aef77de0bd189226273de9e9a2208d9917795b44bb7d3be90931a0f934cb8a2334a3ef9eccf066942b36a7bd2573b", "ScKit-c5ee8e345324f75a").concat(url) : new String(StringDecoder.decode("ScKit-3e5aef77de0bd189226273de9e9a2208d9917795b44bb7d3be90931a0f934cb8a2334a3ef9eccf066942b36a7bd2573b", "ScKit-c5ee8e345324f75a")));
        Uri uri = Uri.parse(src);
        if (StringDecoder.decode("ScKit-ca9c62b389701c30cbab1530d6b9c1f1", "ScKit-c5ee8e345324f75a").equalsIgnoreCase(uri.getScheme()) && StringDecoder.decode("ScKit-fbe7d7b93499ba3104e3b452b24060225bf37b764d9d9d44a4f4934535c357d8", "ScKit-c5ee8e345324f75a").equalsIgnoreCase(uri.getHost())) {
            handleInternalUri(uri);
            return true;
        }
        if (overrideEnabled && wv == adWebView.getWebView()) {
            String scheme = uri.getScheme();
            if (StringDecoder.decode("ScKit-7e5d733882e3ab291d342478ec7f4da2", "ScKit-5cda2762e78f630b").equalsIgnoreCase(scheme) ||
                    StringDecoder.decode("ScKit-2032dadd7f5dafe3877dd9cd7f0a07a4", "ScKit-5cda2762e78f630b").equalsIgnoreCase(scheme)) {
                if (overlayController != null) {
                    overlayController.onEvent();
                    if (visibilityTracker != null) {
                        visibilityTracker.setDestination(src);
                    }
                    overlayController = null;
                }
                if (backHandler != null) {
                    backHandler.onBack();
                    backHandler = null;
                }
                return super.shouldOverrideUrlLoading(wv, src);
            }
        }
        if (!adWebView.getWebView().willNotDraw()) {
            try {
                // Only trusted hosts are resolved. If resolution throws, the warning is logged and
                // the original uri is kept.
                UriRewriter uriRewriter = adWebView.getRewriter();
                if (uriRewriter != null && uriRewriter.isTrustedHost(uri)) {
                    uri = uriRewriter.resolveRedirect(uri,
                            adWebView.getContext(), (View) adWebView, adWebView.getActivity());
                }
            } catch (UriRewriteException rewriteException) {
                url = String.valueOf(src);
                SafeLogger.logWarn(url.length() != 0 ? StringDecoder.decode("ScKit-542a43f07d2a6ec9a7132ccdb50fcc16ab54afdabcdcb1bb6c1e12209d3fcc3230b9d1cce924f69b711f834a13a1b199", "ScKit-5cda2762e78f630b").concat(url)
                        : new String(StringDecoder.decode("ScKit-542a43f07d2a6ec9a7132ccdb50fcc16ab54afdabcdcb1bb6c1e12209d3fcc3230b9d1cce924f69b711f834a13a1b199", "ScKit-5cda2762e78f630b")));
            }
            // Without a usable link handler, the possibly rewritten uri opens as a JS overlay.
            // Otherwise trackEvent receives the original src, not the rewritten uri.
            if (linkHandler == null || linkHandler.shouldSkip()) {
                String uriStr = uri.toString();
                String type = StringDecoder.decode("ScKit-e48a9117e93481f056a9c7cdb0531bdfa36c7025802118dff6a6e223a1a28ce1", "ScKit-5cda2762e78f630b");
                LaunchIntentInfo ov = new LaunchIntentInfo(type, uriStr, null, null, null, null, null, null);
                showOverlay(ov, true);
            } else {
                linkHandler.trackEvent(src);
            }
        } else {
            String denied = String.valueOf(src);
            denied = denied.length() != 0 ? StringDecoder.decode("ScKit-57a4feb3ea3a3bd4c535b1e9e453fe2c554e6a54690f0821bbb2e6778c371c68f2d95a0edca2176abd2cc05187378660", "ScKit-5cda2762e78f630b").concat(denied) : new String(StringDecoder.decode("ScKit-57a4feb3ea3a3bd4c535b1e9e453fe2c554e6a54690f0821bbb2e6778c371c68f2d95a0edca2176abd2cc05187378660", "ScKit-5cda2762e78f630b"));
            SafeLogger.logWarn(denied);
        }
        return true;
    }

    /**
     * Only sets the flag; the next checkLoadComplete, as called from onPageFinished, then reports
     * failure.
     */
    @Override
    public final void onReceivedError(WebView webView, int errorCode, String str, String url) {
        hasError = true;
    }

    @Override
    public final void onEvent() {
        AdEventCallback callback = overlayController;
        if (callback != null) {
            callback.onEvent();
        }
    }

    /**
     * eligible needs full-screen mode, a non-full-screen ad size and a non-constant URL. For
     * example, with isFullScreenMode false, eligible is false, so the parcel gets
     * overlayController, overlayInfo, and backHandler when isJsOverlay is true.
     */
    public final void showOverlay(LaunchIntentInfo overlayInfo, boolean isJsOverlay) {
        boolean interstitial = adWebView.isFullScreenMode();
        boolean eligibleForOverlay = isEligibleForOverlay(interstitial, adWebView);
        // The back handler is only handed over for non-eligible overlays opened from JS.
        boolean passBackHandler = !eligibleForOverlay && isJsOverlay;

        AdEventCallback callback = eligibleForOverlay ? null : overlayController;
        AdOverlayEvents events = interstitial ? null : this.overlayInfo;
        BackHandler handler = passBackHandler ? backHandler : null;
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(overlayInfo, callback, events,
                loadParams, adWebView.getAdEnvironment(), adWebView, handler);
        launchOverlay(parcel);
    }

    /**
     * Built by configure when none is passed and cleared by reset. When it is null, navigations
     * open as overlays instead of being tracked.
     */
    public PingSender linkHandler;
    /**
     * Passed to UrlRewriter in interceptRequest.
     */
    public boolean useCache;
    /**
     * Guards listenersByPath, initialized, resumed and the fields that reset clears.
     */
    public final Object lock;
    public boolean resumed;
    public boolean hasError;
    public boolean pageFinished;
    public boolean initialized;
    /**
     * checkLoadComplete treats the page as loaded only when this is 0 or below.
     */
    public int pendingCount;
    /**
     * Forces checkLoadComplete to fire, reporting failure.
     */
    public boolean closing;
    /**
     * Whether the ad takes its own clicks (set when the ad is configured with a click handler);
     * while resumed and false, the web view hands touches only to its touch listener. Guarded by
     * lock.
     */
    public boolean visible;
    /**
     * Keys are URI paths, including the leading character that handleInternalUri strips when it
     * reports a path.
     */
    public final HashMap<String, List<AdListener<? super AdResponse>>> listenersByPath;
    public EventReceiver eventListener;
    public AdViewManager clickListener;
    public BackHandler backHandler;
    public final SignatureProvider sessionProvider;
    public final AdResponse adWebView;
    public LoadParams loadParams;
    public boolean overrideEnabled;
    public AdOverlayEvents overlayInfo;
    public PageFinishListener finishListener;
    /**
     * Stopped and nulled by reset, but only stopped by onAdHidden.
     */
    public PingTransport visibilityTracker;
    /**
     * Told once by checkLoadComplete and then set to null.
     */
    public PageLoadListener pageLoadHandler;
    /** Told of the result of the page a network script loads. */
    public PageResultCallback loadCallback;
    /**
     * Recreated by each configure call; reset dismisses its popup and then nulls it.
     */
    public OverlayController adWebViewState;
    /**
     * Set only by the constructor, so a reset disables it for this client's lifetime.
     */
    public ScreenInfoBridge webViewController;
    /**
     * Paths whose long queries may be parsed off the calling thread.
     */
    public final HashSet<String> allowedPaths;
    public AdTracker mraidHandler;
    /**
     * Kept so that scheduleVisibilityTracking and reset can remove the listener they added.
     */
    public View.OnAttachStateChangeListener attachListener;
    /**
     * Consumed once by shouldOverrideUrlLoading, which nulls it after firing; onEvent forwards to
     * it without clearing it.
     */
    public AdEventCallback overlayController;

    static {
        // Gives ZERO its value when the class is initialized.
        ZERO = 0;
    }
}
