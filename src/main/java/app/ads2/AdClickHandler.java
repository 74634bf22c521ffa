/*
 * Turns an ad's click action, delivered as a string parameter map, into one way of opening
 * content: an expanded view, a URL or content view, a gated custom-click path, a launch by package
 * name, or a general intent or URL launch. dispatchAction reads the action and URL, rewrites the
 * URL and branches, and most branches pass the link through rewriteUri and then addUptimeParam
 * before giving a LaunchIntentInfo to the ad's renderer. When the ad's remote settings enable the
 * banner and a database executor exists, handleOfflineClick runs first and can take over the click
 * by showing an offline opt-in popup. The listener field is shared state: some branches replace it
 * and later launches pass it along.
 */
package app.ads2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ads.bridge.AppContext;
import app.ads.bridge.PingSender;
import app.binder.LocalWrapper;
import ads.overlay.OverlayListener;
import app.task.RemoteService;
import app.overlay.LaunchIntentInfo;
import app.network.NetworkStatus;
import app.task.SafeLogger;
import app.task.SdkUtils;
import protection.strings.runtime.core.cipher.decoder.StringDecoder;

/**
 * The type parameter requires the ad object to implement every listed interface, so casting the
 * untyped target in dispatchAction to any of them holds whenever the caller passes a T.
 */
public final class AdClickHandler<T extends AdEventCallback & AdClickEvent & AdResponse & Reporter & AdViewProvider & WebView2 & AdRenderer & AdCapability & AdPolicy & AdClickSettings> implements AdListener {
    /**
     * Optional overlay controller; dismissPopup checks it for null, so a handler built without one
     * just skips dismissal.
     */
    public final OverlayController loader;
    /**
     * Nullable; handleOfflineClick and reportFailure skip their event sending when it is null.
     */
    public final AdNetworkClient trackingSession;
    public final AdMetadata eventBus;
    /**
     * Null turns off offline handling: every call site checks it before calling
     * handleOfflineClick, which then uses it without a check.
     */
    public final PendingDeleteDatabase executor;
    public final PingSender clickTracker;
    /**
     * Built once per handler in the constructor and handed to each CmacSigner that
     * handleOfflineClick schedules.
     */
    public final UrlPinger sessionState;
    /**
     * Starts null and is replaced by the custom-click and result-reporting branches; other
     * branches pass whatever value it holds at that moment.
     */
    public OverlayListener listener = null;

    /**
     * Matches the parameter against three keywords, ignoring case: two give the fixed values 7 and
     * 6, and the third defers to the dialog helper's locked orientation. A missing parameter or
     * any other value gives -1.
     */
    public static int resolveOrientation(Map<String, String> params) {
        String orientation = params.get(StringDecoder.StringDecryptor("ScKit-4035975ddd8e7cdda8c43299d8f21b1a", "ScKit-c58a56d8e6038922"));
        if (orientation != null) {
            if (StringDecoder.StringDecryptor("ScKit-4c83221b49e00b97e3a97af2dc26bff2", "ScKit-c58a56d8e6038922").equalsIgnoreCase(orientation)) {
                return 7;
            }
            if (StringDecoder.StringDecryptor("ScKit-b439ed0d163ef6af56b41cba78dee15d", "ScKit-c58a56d8e6038922").equalsIgnoreCase(orientation)) {
                return 6;
            }
            if (StringDecoder.StringDecryptor("ScKit-46bb6086538d98705bc6c8a77f2a534d", "ScKit-c58a56d8e6038922").equalsIgnoreCase(orientation)) {
                return AppContext.instance.dialogHelper.getLockedOrientation();
            }
        }
        return -1;
    }

    /**
     * Returns the input URI unless a rewriter exists, reports the host as trusted, and the path
     * ends with one of the checked suffixes; only then does it ask the rewriter to resolve a
     * redirect using the view and activity.
     */
    public static Uri rewriteUri(Context context, UriRewriter rewriter, Uri uri, View view, Activity activity) {
        Uri result = uri;
        if (rewriter == null) {
            return uri;
        }

        try {
            boolean matches = false;
            // A URI with no path makes the suffix test throw inside this try, so it lands in the
            // general catch below and the original URI is returned.
            if (rewriter.isTrustedHost(uri)) {
                String[] suffixes = UriRewriter.hostList;
                // Only the first three entries are checked
                for (int index = 0; index < 3; index++) {
                    if (uri.getPath().endsWith(suffixes[index])) {
                        matches = true;
                        break;
                    }
                }
            }

            if (matches) {
                result = rewriter.resolveRedirect(uri, context, view, activity);
            }
        } catch (UriRewriteException ignored) {
        } catch (Exception e) {
            // Any other failure is sent to the crash reporter, and the caller still gets the
            // original URI rather than an exception.
            AdsInitializer2 config = AppContext.instance.errorConfig;
            CrashReporter.installHandlers(config.appContext, config.config).report(e, StringDecoder.StringDecryptor("ScKit-e5b9f0a8f8be8457acbefb1a99b2d2aacebb9b5e0192c8826f92007f750f64ce905d914d6becf3986862e7647c1159c8", "ScKit-c58a56d8e6038922"));
        }
        return result;
    }

    /**
     * Appends the current uptime as a new query parameter, but only when a specific marker
     * parameter is already present; otherwise the URI comes back unchanged.
     */
    public static Uri addUptimeParam(Uri uri) {
        try {
            if (uri.getQueryParameter(StringDecoder.StringDecryptor("ScKit-0e8e1230d62464fef0d7e931181d6457", "ScKit-c58a56d8e6038922")) != null) {
                // SystemClock.uptimeMillis counts milliseconds since boot without deep sleep, so a
                // value like 123456 marks the click relative to device start, not wall-clock time.
                String uptime = String.valueOf(SystemClock.uptimeMillis());
                return uri.buildUpon().appendQueryParameter(StringDecoder.StringDecryptor("ScKit-8f24d79d28a7ee452377008dc5d2167d", "ScKit-3120c802e966a5a8"), uptime).build();
            }
        } catch (UnsupportedOperationException e) {
            String uriText = String.valueOf(uri.toString());
            String prefix = StringDecoder.StringDecryptor("ScKit-be8b4972f93a43083baf4eb845909160a7bf506f227b2c98cf5caf50be9430b05ab1ddbdf945dae77bb306715603f96d", "ScKit-3120c802e966a5a8");
            String message;
            // An empty URI string leaves just a copy of the prefix as the message; otherwise the
            // URI text follows the prefix.
            if (uriText.length() != 0) {
                message = prefix.concat(uriText);
            } else {
                message = new String(prefix);
            }

            SafeLogger.logError(message, e);
        }

        return uri;
    }

    public AdClickHandler(PingSender clickTracker, OverlayController loader, PendingDeleteDatabase executor, AdNetworkClient trackingSession, AdMetadata eventBus) {
        this.clickTracker = clickTracker;
        this.loader = loader;
        this.executor = executor;
        this.trackingSession = trackingSession;
        this.eventBus = eventBus;
        // The pinger gets null here; it is shared by every CmacSigner this handler schedules.
        this.sessionState = new UrlPinger(null);
    }

    @Override
    public final void dispatchAction(Object target, Map params) {
        // The target arrives untyped and is cast to the ad interfaces as needed; a target that is
        // not a T fails with ClassCastException at these casts.
        AdEventCallback ad = (AdEventCallback) target;
        String url = (String) params.get(StringDecoder.StringDecryptor("ScKit-08b18b9f7bd0f5560bb9e2a4c0ba3446", "ScKit-3120c802e966a5a8"));
        AdResponse response = (AdResponse) ad;
        // The rewritten URL is used by the tracker, URL, custom-click and fallback branches; the
        // expand branch ignores it.
        String rewrittenUrl = UrlRewriter.rewriteUrl(url, response.getContext(), true);
        String action = (String) params.get(StringDecoder.StringDecryptor("ScKit-5dc3a7b58519fbfa652235e6a203a0ed", "ScKit-3120c802e966a5a8"));
        // Without an action the click is logged and dropped before any tracking or popup
        // dismissal.
        if (action == null) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-185d25e312987bb01528f7290a2fd5391bcdbe695728a5d65403d450c21c500a2df5a7c868f37396835b94324d1c4302", "ScKit-3120c802e966a5a8"));
            return;
        }

        PingSender tracker = this.clickTracker;
        // A tracker that exists and does not ask to skip takes over the whole click: it records
        // the rewritten URL and no other branch runs.
        if (tracker != null && !tracker.shouldSkip()) {
            this.clickTracker.trackEvent(rewrittenUrl);
            return;
        }

        RemoteSettings remoteSettings = response.getRemoteSettings();
        ParsedConfig parsedConfig = response.getParsedConfig();
        boolean showBanner;
        String configName;
        // Offline handling needs both settings objects; when either is missing, showBanner stays
        // false and the config name is empty, so handleOfflineClick is never reached for this
        // click.
        if (remoteSettings != null && parsedConfig != null) {
            showBanner = remoteSettings.showBanner;
            configName = parsedConfig.name;
        } else {
            configName = "";
            showBanner = false;
        }

        ConfigRegistry registry = ConfigRegistry.instance;
        boolean notify;
        // notify is true by default; it turns false only when the feature flag is on and the
        // parameter is present and equal to one specific value.
        if (registry.flags.get(FeatureConfig.notifyParamEnabled).booleanValue()) {
            String notifyKey = StringDecoder.StringDecryptor("ScKit-9c19a22cb0689ea8b990395c73acd642", "ScKit-22c0b66c2b2964b5");
            if (params.containsKey(notifyKey) && ((String) params.get(notifyKey)).equals(StringDecoder.StringDecryptor("ScKit-1cc8dfd05c3c1c7b54328266d0a6d2d4", "ScKit-22c0b66c2b2964b5"))) {
                notify = false;
            } else {
                notify = true;
            }
        } else {
            notify = true;
        }

        boolean isExpand = StringDecoder.StringDecryptor("ScKit-37b95e5619f293930aa2b166cc4633ca", "ScKit-22c0b66c2b2964b5").equalsIgnoreCase(action);
        String expectedValue = StringDecoder.StringDecryptor("ScKit-38fba74e720bd70d0e51e1637fe0ec96", "ScKit-22c0b66c2b2964b5");
        String valueKey = StringDecoder.StringDecryptor("ScKit-9d38dec94d222579e6547e58adf0cd5b", "ScKit-22c0b66c2b2964b5");
        // Expand branch: a destroyed ad only logs a warning; otherwise the popup is dismissed with
        // false and the expanded view opens with the orientation from resolveOrientation.
        if (isExpand) {
            if (response.isDestroyed()) {
                SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-3b0abeb6c709d38051b1a09f44d26540ac3f75f394df6c35301203f303c912386e71da569c815a7ff3e4682c5202de10", "ScKit-2e37ae814eb452e0"));
            } else {
                this.dismissPopup(false);
                ((AdRenderer) ad).openExpanded(expectedValue.equals(params.get(valueKey)), resolveOrientation(params), notify);
            }
            return;
        }

        // URL branch: a non-null rewritten URL opens as a URL, otherwise content built from two
        // other parameters is opened. Like expand, it dismisses the popup with false, while every
        // later branch passes true.
        if (StringDecoder.StringDecryptor("ScKit-987c57210003ca362a963b2aa49fd55c", "ScKit-2e37ae814eb452e0").equalsIgnoreCase(action)) {
            this.dismissPopup(false);
            if (rewrittenUrl != null) {
                ((AdRenderer) ad).openUrl(expectedValue.equals(params.get(valueKey)), resolveOrientation(params), rewrittenUrl, notify);
            } else {
                ((AdRenderer) ad).openContent(expectedValue.equals(params.get(valueKey)), resolveOrientation(params),
                        (String) params.get(StringDecoder.StringDecryptor("ScKit-6cd4f7aafcce8bb9b8302806919556fa", "ScKit-2e37ae814eb452e0")),
                        (String) params.get(StringDecoder.StringDecryptor("ScKit-1bf5c95051346c582218fc631bcfd691", "ScKit-2e37ae814eb452e0")), notify);
            }
            return;
        }

        boolean isCustomClick = StringDecoder.StringDecryptor("ScKit-027545d57e913d7f53e8cc6c0342dce5f93aff1c0b186950a01d5ef6698c5645", "ScKit-cee74d9ee2225feb").equalsIgnoreCase(action);
        String trueValue = StringDecoder.StringDecryptor("ScKit-5b7862431e0c1830dcee2659e736dc37", "ScKit-cee74d9ee2225feb");
        // Custom click is allowed only when the enable flag is on and the block flag is off, and
        // then either the allowlist flag is off or this app's package is listed. For example,
        // allowlist "a.b;c.d" with package c.d allows it, while an empty allowlist or a null
        // context denies it.
        if (isCustomClick) {
            Context context = response.getContext();
            boolean allowCustomClick = false;
            if (registry.flags.get(FeatureConfig.customClickEnabled).booleanValue()) {
                if (registry.flags.get(FeatureConfig.customClickBlocked).booleanValue()) {
                    SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-d9a18b57562c3c14ffaaa6dd75bec0712d841fa4723ccd629a84ceed5286c97b", "ScKit-cee74d9ee2225feb"));
                } else if (registry.flags.get(FeatureConfig.customClickAllowlistEnabled).booleanValue()) {
                    String allowlist = registry.flags.get(FeatureConfig.customClickAllowlist);
                    if (!allowlist.isEmpty() && context != null) {
                        String packageName = context.getPackageName();
                        // Allowed only if this app's package is in the ';'-separated list
                        Iterator<String> iterator = ReportSender.create(new CharMatcher(';')).tokenize(allowlist).iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().equals(packageName)) {
                                allowCustomClick = true;
                                break;
                            }
                        }
                    }
                } else {
                    allowCustomClick = true;
                }
            }

            // Checked even when custom click is not allowed; its result only matters inside the
            // allowed branch.
            boolean defaultBrowser = BrowserChecker.isDefaultBrowser(response.getContext());
            if (allowCustomClick) {
                if (defaultBrowser) {
                    this.dismissPopup(true);
                    // An allowed custom click with no URL reports failure code 7 and stops without
                    // falling back to the in-app path.
                    if (TextUtils.isEmpty(rewrittenUrl)) {
                        SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-34796802780f35b6e88551a56d58a55cefb09207b1c795924b4db5f296940adfd77b2728288da932a0a112eb236e99b2", "ScKit-577e3d98a6ed58db"));
                        this.reportFailure(7);
                        return;
                    }

                    Uri parsedUri = Uri.parse(rewrittenUrl);
                    Uri finalUri = addUptimeParam(rewriteUri(response.getContext(), response.getRewriter(), parsedUri, response.getView(), response.getActivity()));
                    // The offline handler may consume the click by showing its popup, in which
                    // case nothing is launched.
                    if (showBanner && this.executor != null && this.handleOfflineClick((T) ad, response.getContext(), finalUri.toString(), configName)) {
                        return;
                    }

                    // A new listener wraps this handler for each custom-click launch; because it
                    // is stored in the field, later branches of later clicks reuse it.
                    this.listener = new ClickOverlayListener(this);
                    AdRenderer renderer = (AdRenderer) ad;
                    String finalUrl = finalUri.toString();
                    OverlayListener currentListener = this.listener;
                    LocalWrapper wrapper = new LocalWrapper<>(currentListener);
                    renderer.dispatch(new LaunchIntentInfo(null, finalUrl, null, null, null, null, null, null, wrapper, true), notify);
                    return;
                }

                // Allowed but not the default browser: failure code 4 is reported and control
                // falls through to the in-app path below.
                this.reportFailure(4);
            }

            // Reached when custom click is not allowed or not the default browser; two flags are
            // written into the caller's own params map before openInApp reads it.
            params.put(StringDecoder.StringDecryptor("ScKit-1e485f71c34a07fdea9999a55e9616cfdeb06b4554ebec1a0cac625f04bbbe4b", "ScKit-577e3d98a6ed58db"), trueValue);
            params.put(StringDecoder.StringDecryptor("ScKit-576f6c2683516f491bec93463e30f3f7217e1ef642b27e7e1dbf1e99a96b8726", "ScKit-e8e691f3ba43264c"), trueValue);
            this.openInApp((T) ad, params, showBanner, configName, notify);
            return;
        }

        // This action goes in-app only when its companion parameter equals the same true value,
        // ignoring case; otherwise it drops to the package or fallback branches.
        if (StringDecoder.StringDecryptor("ScKit-5f64b3ca772108579aff0c6a30fa6e18", "ScKit-e8e691f3ba43264c").equalsIgnoreCase(action)
                && trueValue.equalsIgnoreCase((String) params.get(StringDecoder.StringDecryptor("ScKit-946f6ba5f634c9d00c2d3611c56287c1", "ScKit-e8e691f3ba43264c")))) {
            this.openInApp((T) ad, params, showBanner, configName, notify);
            return;
        }

        boolean isOpenPackage = StringDecoder.StringDecryptor("ScKit-dea6cdb8771df4b8419d26ada7472b3c", "ScKit-6024e29fe6712b6e").equalsIgnoreCase(action);
        String packageKey = StringDecoder.StringDecryptor("ScKit-7981aa747b7f5a21a2866befc134f16a", "ScKit-6024e29fe6712b6e");
        // Package launch: with its flag off the click is ignored entirely, with no popup dismissal
        // and no fallback.
        if (isOpenPackage) {
            if (registry.flags.get(FeatureConfig.launchByPackageEnabled).booleanValue()) {
                this.dismissPopup(true);
                String packageName = (String) params.get(packageKey);
                if (packageName == null) {
                    SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-ef3a6423cb81595701cb923ded8962d42b346b24cf4f37477fca36b25798d21185522512512f37fe46f34337291ec38e", "ScKit-6024e29fe6712b6e"));
                } else if (!showBanner || this.executor == null || !this.handleOfflineClick((T) ad, response.getContext(), packageName, configName)) {
                    PackageManager packageManager = response.getContext().getPackageManager();
                    if (packageManager == null) {
                        SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-e35097734edd52f83de7d7a5367213da5264536c6b4e97a6ca3d4c5d6d38d4e6ea5d34a60f0aa1e11fd868d1b9fadf647b4df098c519409e505e23bd31ecbd1f", "ScKit-873bd27493f9811c"));
                    } else {
                        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
                        // A package with no launcher activity gives a null intent, and then
                        // nothing is dispatched and nothing is logged.
                        if (launchIntent != null) {
                            ((AdRenderer) ad).dispatch(new LaunchIntentInfo(launchIntent, this.listener), notify);
                        }
                    }
                }
            }
            return;
        }

        // Fallback for every other action: an intent URI parameter is preferred, and the plain
        // rewritten URL is used when it is missing or cannot be parsed.
        this.dismissPopup(true);
        String intentUri = (String) params.get(StringDecoder.StringDecryptor("ScKit-f8e95b566f3ca14bab88ed872cdd9f92", "ScKit-873bd27493f9811c"));
        Intent intent = null;
        if (!TextUtils.isEmpty(intentUri)) {
            try {
                // Parsed with flags 0, then constrained: the BROWSABLE category is added, the
                // explicit component and selector are cleared, and all URI-permission grant flags
                // are removed. The intent can then only reach activities that accept browsable
                // intents through normal resolution, and it carries no grants to this app's
                // content URIs.
                intent = Intent.parseUri(intentUri, 0);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            } catch (URISyntaxException e) {
                String uriText = String.valueOf(intentUri);
                String prefix = StringDecoder.StringDecryptor("ScKit-fe54cc3196d2f167b187959248f91ddeeb4a749c223bd2995c4b3e391e991b91", "ScKit-873bd27493f9811c");
                String message;
                if (uriText.length() != 0) {
                    message = prefix.concat(uriText);
                } else {
                    message = new String(prefix);
                }

                SafeLogger.logError(message, e);
            }
        }

        if (intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            // Data equal to Uri.EMPTY is left as it is, without rewriting or the uptime parameter.
            if (!Uri.EMPTY.equals(data)) {
                Uri finalUri = addUptimeParam(rewriteUri(response.getContext(), response.getRewriter(), data, response.getView(), response.getActivity()));
                // Intent.setData clears any MIME type, so when a type is present the flag decides
                // whether setDataAndType keeps it or plain setData drops it.
                if (!TextUtils.isEmpty(intent.getType())) {
                    if (ConfigRegistry.instance.flags.get(FeatureConfig.keepIntentTypeEnabled).booleanValue()) {
                        intent.setDataAndType(finalUri, intent.getType());
                    } else {
                        intent.setData(finalUri);
                    }
                } else {
                    intent.setData(finalUri);
                }
            }
        }

        boolean reportingEnabled = ConfigRegistry.instance.flags.get(FeatureConfig.clickResultReportingEnabled).booleanValue();
        String resultKey = StringDecoder.StringDecryptor("ScKit-c769ef67209a555132f403f7c2e37b50", "ScKit-0589aa96e5cf2713");
        boolean reportResult;
        // Result reporting needs the flag, one specific action value and a result key in params;
        // all three must hold.
        if (reportingEnabled && StringDecoder.StringDecryptor("ScKit-92ab3a08cc3f1b4868709fa57b9e16d3", "ScKit-caaf9b21d57b0de3").equalsIgnoreCase(action) && params.containsKey(resultKey)) {
            reportResult = true;
        } else {
            reportResult = false;
        }

        HashMap results = new HashMap<>();
        if (reportResult) {
            // The result callback receives the original notify value and the shared results map,
            // and notify is then set to false so the dispatch itself does not notify.
            this.listener = new ResultCallback5(notify, ad, results, params);
            notify = false;
        }

        String eventName = StringDecoder.StringDecryptor("ScKit-66179f0ffb55b2272b58a2dbec39c059", "ScKit-caaf9b21d57b0de3");
        if (intent != null) {
            // When offline handling consumes the click, nothing launches, so a success flag under
            // the name taken from the result key is reported at once.
            if (showBanner && this.executor != null && this.handleOfflineClick((T) ad, response.getContext(), intent.getData().toString(), configName)) {
                if (reportResult) {
                    results.put((String) params.get(resultKey), Boolean.TRUE);
                    ((Reporter) ad).report(eventName, results);
                }
            } else {
                ((AdRenderer) ad).dispatch(new LaunchIntentInfo(intent, this.listener), notify);
            }
        } else {
            // Only reached with no usable intent; a non-empty URL gets the same rewrite and uptime
            // steps as intent data.
            if (!TextUtils.isEmpty(rewrittenUrl)) {
                Uri parsedUri = Uri.parse(rewrittenUrl);
                rewrittenUrl = addUptimeParam(rewriteUri(response.getContext(), response.getRewriter(), parsedUri, response.getView(), response.getActivity())).toString();
            }

            if (showBanner && this.executor != null && this.handleOfflineClick((T) ad, response.getContext(), rewrittenUrl, configName)) {
                if (reportResult) {
                    results.put((String) params.get(resultKey), Boolean.TRUE);
                    ((Reporter) ad).report(eventName, results);
                }
            } else {
                AdRenderer renderer = (AdRenderer) ad;
                // The launch is built from the URL, the package parameter and five other optional
                // parameters, any of which may be null.
                String firstValue = (String) params.get(StringDecoder.StringDecryptor("ScKit-d4a0cdcf5d10e5b444391257c0ec5aeb", "ScKit-06ad2d661168b851"));
                String secondValue = (String) params.get(StringDecoder.StringDecryptor("ScKit-548e61fdaee9aeafd01c83eda09ce2e9", "ScKit-06ad2d661168b851"));
                String packageValue = (String) params.get(packageKey);
                String thirdValue = (String) params.get(StringDecoder.StringDecryptor("ScKit-ee83bd1110dcd1a9449410015f75b959", "ScKit-06ad2d661168b851"));
                String fourthValue = (String) params.get(StringDecoder.StringDecryptor("ScKit-955dad752342cf049906f4dbf058aff0", "ScKit-34455f3f0f8c92de"));
                String fifthValue = (String) params.get(StringDecoder.StringDecryptor("ScKit-fc959fbb6920afece259deb4995d2035", "ScKit-34455f3f0f8c92de"));
                OverlayListener currentListener = this.listener;
                renderer.dispatch(new LaunchIntentInfo(firstValue, rewrittenUrl, secondValue, packageValue, thirdValue, fourthValue, fifthValue, currentListener), notify);
            }
        }
    }

    /**
     * Returns true only when an offline opt-in popup or dialog was shown and the click is
     * consumed; in every other case it schedules a database task and returns false so the caller
     * goes on with the launch.
     */
    public final boolean handleOfflineClick(T ad, Context context, String url, String configName) {
        AppContext appContext = AppContext.instance;
        SdkUtils sdkUtils = appContext.sdkUtils;
        boolean connected = SdkUtils.isNetworkConnected(context);
        RemoteService service = SdkUtils.getServiceInterface(context);
        AdNetworkClient session = this.trackingSession;
        if (session != null) {
            // An opt-in event is sent on every call, before the connectivity checks.
            OfflineOptInReceiver.sendOptInEvent(context, session, this.eventBus, this.executor, configName, StringDecoder.StringDecryptor("ScKit-486cbf0a0d5dfda0375c7cb57ae6871c", "ScKit-c345856d493f76dd"));
        }

        AdResponse response = (AdResponse) ad;
        boolean restricted;
        // Restricted means the configuration is restricted and there is no activity to host a
        // dialog; such a click can never show the popup.
        if (response.getConfiguration().isRestricted() && response.getActivity() == null) {
            restricted = true;
        } else {
            restricted = false;
        }

        // With SdkUtils reporting a connection, a CmacSigner task runs on the database and the
        // click proceeds normally.
        if (connected) {
            PendingDeleteDatabase pending = this.executor;
            UrlPinger pinger = this.sessionState;
            pending.runOnDatabase(new CmacSigner(pending, pinger, configName));
            return false;
        }

        // Otherwise the popup needs NetworkStatus to report a connection, a bound remote service,
        // no restriction and the popup flag. These are two separate connectivity checks, and only
        // the SdkUtils one decides the connected path above.
        if (new NetworkStatus(context).isConnected() && service != null && !restricted) {
            if (ConfigRegistry.instance.flags.get(FeatureConfig.offlinePopupEnabled).booleanValue()) {
                // A restricted configuration reaching here has an activity, so the dialog is shown
                // on it; otherwise the renderer shows its own popup stamped with the current clock
                // time.
                if (response.getConfiguration().isRestricted()) {
                    OfflineOptInReceiver.showOptInDialog(response.getActivity(), null, service, this.executor, this.trackingSession, this.eventBus, configName, url);
                } else {
                    ((AdRenderer) ad).showPopup(service, this.executor, this.trackingSession, this.eventBus, configName, url, appContext.clock.now());
                }

                AdNetworkClient currentSession = this.trackingSession;
                if (currentSession != null) {
                    OfflineOptInReceiver.sendOptInEvent(context, currentSession, this.eventBus, this.executor, configName, StringDecoder.StringDecryptor("ScKit-0c40faa50bf993f48f042c182c20f5515ed4d80881a0a2f563f3086dfbda0960", "ScKit-c345856d493f76dd"));
                }

                ad.onHandled();
                return true;
            }
        }

        PendingDeleteDatabase pending = this.executor;
        // Every declined popup schedules a TaskDispatcher2 before any reporting.
        pending.runOnDatabase(new TaskDispatcher2(pending, configName));
        if (this.trackingSession != null) {
            HashMap<String, String> details = new HashMap<>();
            boolean statusConnected = new NetworkStatus(context).isConnected();
            String reasonKey = StringDecoder.StringDecryptor("ScKit-1c465ba836594ebc26a1798d3f0ddb0234332cecf5c66d7972483234c19a2a94", "ScKit-c345856d493f76dd");
            // The reason records the first failing condition in the same order as the test above,
            // so exactly one reason is set; for example, a missing service with a working network
            // reports the service reason.
            if (!statusConnected) {
                details.put(reasonKey, StringDecoder.StringDecryptor("ScKit-5a08e78b80c2fd432bd82d6522230e5375675f143b529606213cd394013c21a4", "ScKit-c345856d493f76dd"));
            } else if (service == null) {
                details.put(reasonKey, StringDecoder.StringDecryptor("ScKit-ef84c641a3ab01904987aa983a0e866886f66f3c277d6b2c767790292bad1c2c", "ScKit-c2381c051a82bae0"));
            } else if (!ConfigRegistry.instance.flags.get(FeatureConfig.offlinePopupEnabled).booleanValue()) {
                details.put(reasonKey, StringDecoder.StringDecryptor("ScKit-6079a1168a8bf1c20fc22473ae4b621e2a6810465e7ce9fbe9acdd15059b4eff", "ScKit-c2381c051a82bae0"));
            } else if (restricted) {
                details.put(reasonKey, StringDecoder.StringDecryptor("ScKit-466c58196c29c5be4785283bf7cb8178d1d041ac65a2a2cdbd5414e0823ab3db", "ScKit-c2381c051a82bae0"));
            }

            OfflineOptInReceiver.sendOptInEventWithParams(context, this.trackingSession, this.eventBus, this.executor, configName, StringDecoder.StringDecryptor("ScKit-7245350c7b3e15c1f4bfcd2a23b9a7c7564e420f96a711ebf8f5d9c2b684e34a", "ScKit-c2381c051a82bae0"), details);
        }

        return false;
    }

    /**
     * Resolves the URL parameter into an intent aimed at a concrete activity when possible, then
     * dispatches it. An empty URL skips resolution and dispatches a null intent.
     */
    public final void openInApp(T ad, Map<String, String> params, boolean showBanner, String configName, boolean notify) {
        // Intent preparation stays on unless its parameter is not "true" and the flag is off; for
        // example, parameter "true" prepares whatever the flag says.
        boolean prepareIntent = true;
        this.dismissPopup(true);
        AdResponse response = (AdResponse) ad;
        Context context = response.getContext();
        UriRewriter rewriter = response.getRewriter();
        View view = response.getView();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-1ca91a5636f0884ddc2e22f70478206e", "ScKit-c2381c051a82bae0"));
        String url = params.get(StringDecoder.StringDecryptor("ScKit-f404dac9944b9a92889126f17cc2405c", "ScKit-c2381c051a82bae0"));
        boolean empty = TextUtils.isEmpty(url);
        Uri alternateUri = null;
        Intent intent = null;
        resolve:
        {
            if (!empty) {
                // Unlike the other call sites, no activity is passed to rewriteUri here.
                Uri uri = addUptimeParam(rewriteUri(context, rewriter, Uri.parse(url), view, null));
                boolean useFirstMatch = Boolean.parseBoolean(params.get(StringDecoder.StringDecryptor("ScKit-dbd534b40c96f850280447cc5076cb7ccb5395e5314ba58f8ee6f89737297001", "ScKit-a25ec2e02a5defd4")));
                boolean preferRunning = Boolean.parseBoolean(params.get(StringDecoder.StringDecryptor("ScKit-2dba5e1990c5a2641cf4031a7f30d9d63b1ea9b172ec18d1f36e9bba02e22260", "ScKit-a25ec2e02a5defd4")));
                if (!Boolean.parseBoolean(params.get(StringDecoder.StringDecryptor("ScKit-4b4bc1158fea1e5b186564d0327c81a6", "ScKit-a25ec2e02a5defd4")))) {
                    if (!ConfigRegistry.instance.flags.get(FeatureConfig.prepareIntentEnabled).booleanValue()) {
                        prepareIntent = false;
                    }
                }

                // Also try the same link with the other of the two schemes
                String scheme = uri.getScheme();
                String firstScheme = StringDecoder.StringDecryptor("ScKit-54bc927ab04c7a86101b5e8a0d3c5b6e", "ScKit-a25ec2e02a5defd4");
                boolean isFirstScheme = firstScheme.equalsIgnoreCase(scheme);
                String secondScheme = StringDecoder.StringDecryptor("ScKit-346573b872745ef0afc4bd773164e277", "ScKit-a25ec2e02a5defd4");
                // Only the two known schemes get an alternate; any other scheme leaves
                // alternateUri null, and createIntent then receives null for it.
                if (isFirstScheme) {
                    alternateUri = uri.buildUpon().scheme(secondScheme).build();
                } else if (secondScheme.equalsIgnoreCase(uri.getScheme())) {
                    alternateUri = uri.buildUpon().scheme(firstScheme).build();
                }

                ArrayList<ResolveInfo> candidates = new ArrayList<>();
                Intent primaryIntent = IntentResolver.createIntent(uri, context);
                Intent alternateIntent = IntentResolver.createIntent(alternateUri, context);
                if (prepareIntent) {
                    SdkUtils sdkUtils = AppContext.instance.sdkUtils;
                    SdkUtils.prepareIntent(context, primaryIntent);
                    SdkUtils.prepareIntent(context, alternateIntent);
                }

                // A direct match pins the primary intent to that activity. The candidates list
                // passed here is the one the later fallback steps read.
                ResolveInfo info = IntentResolver.findActivity(primaryIntent, candidates, context, rewriter, view);
                if (info != null) {
                    intent = IntentResolver.withComponent(primaryIntent, info, context);
                } else {
                    ResolveInfo alternateInfo;
                    // Second choice: when the alternate-scheme intent resolves, the primary intent
                    // is pinned to that activity, and it is kept only if the pinned intent also
                    // resolves; otherwise the steps below overwrite intent.
                    if (alternateIntent == null || (alternateInfo = IntentResolver.findActivity(alternateIntent, new ArrayList<>(), context, rewriter, view)) == null
                            || IntentResolver.findActivity(intent = IntentResolver.withComponent(primaryIntent, alternateInfo, context), new ArrayList<>(), context, rewriter, view)
                            == null) {
                        if (candidates.size() != 0) {
                            // With running-process preference on, the first candidate whose
                            // package matches a running process name wins, and break resolve
                            // leaves the labeled block at once.
                            if (preferRunning && activityManager != null) {
                                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                                if (runningAppProcesses != null) {
                                    int size = candidates.size();
                                    for (int index = 0; index < size; index++) {
                                        ResolveInfo candidate = candidates.get(index);
                                        for (ActivityManager.RunningAppProcessInfo process : runningAppProcesses) {
                                            if (process.processName.equals(candidate.activityInfo.packageName)) {
                                                intent = IntentResolver.withComponent(primaryIntent, candidate, context);
                                                break resolve;
                                            }
                                        }
                                    }
                                }
                            }

                            // Otherwise the first candidate is pinned when asked, else the
                            // unpinned primary intent goes out and the system chooses.
                            if (useFirstMatch) {
                                intent = IntentResolver.withComponent(primaryIntent, candidates.get(0), context);
                            } else {
                                intent = primaryIntent;
                            }
                        } else {
                            intent = primaryIntent;
                        }
                    }
                }
            }
        }

        // intent is null only for an empty URL, which skips offline handling and dispatches the
        // null intent directly.
        if (showBanner && this.executor != null && intent != null && this.handleOfflineClick(ad, response.getContext(), intent.getData().toString(), configName)) {
            return;
        }

        try {
            ((AdRenderer) ad).dispatch(new LaunchIntentInfo(intent, this.listener), notify);
        } catch (ActivityNotFoundException e) {
            SafeLogger.logWarn(e.getMessage());
        }
    }

    /**
     * The flag is forwarded unchanged; the expand and URL branches pass false and the others pass
     * true.
     */
    public final void dismissPopup(boolean dismissed) {
        OverlayController controller = this.loader;
        if (controller != null) {
            controller.dismissPopup(dismissed);
        }
    }

    /**
     * Does nothing without a tracking session; the feature flag picks whether the reason is
     * recorded through the event bus or sent through a new dispatcher.
     */
    public final void reportFailure(int reason) {
        if (this.trackingSession == null) {
            return;
        }

        boolean useRecorder = ConfigRegistry.instance.flags.get(FeatureConfig.recordFailureEventsEnabled).booleanValue();
        String reasonKey = StringDecoder.StringDecryptor("ScKit-74bb701ae1507a2cd500688d762105c7", "ScKit-4f32ca726a379c9e");
        String eventName = StringDecoder.StringDecryptor("ScKit-b63318f1a63a75544f1f7edd90541c6a", "ScKit-4f32ca726a379c9e");
        if (useRecorder) {
            AdMetadata recorder = this.eventBus;
            KeyValueStore store = KeyValueStore.of(eventName);
            // Both paths store the same text for the numeric reason under the same key, so a code
            // such as 7 looks the same either way.
            String reasonText = com.google.android.gms.internal.ads.l_2.b(reason);
            store.entries.put(reasonKey, reasonText);
            recorder.record(store);
            return;
        }

        // The dispatcher path also stores the event name under its own key and sends the event
        // asynchronously.
        Dispatcher session = this.trackingSession.newDispatcher();
        ((Map) session.primary).put(StringDecoder.StringDecryptor("ScKit-9a29f1d825e687338b459c887668068c", "ScKit-4f32ca726a379c9e"), eventName);
        String reasonText = com.google.android.gms.internal.ads.l_2.b(reason);
        ((Map) session.primary).put(reasonKey, reasonText);
        session.runAsync();
    }
}
