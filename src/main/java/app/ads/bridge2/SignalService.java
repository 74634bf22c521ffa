/*
 * Answers a remote caller's query by turning its fields into an ad request, loading it, and
 * reporting the outcome through a BridgeCallback listener on the component executor.
 * fetchWithTimeout takes a loader from a pool and passes it through TaskStep. AdTask is attached
 * as a listener sharing TaskStep's one-slot holder, and the chain is then bounded by
 * SIGNAL_TIMEOUT_MS milliseconds, finished by ResultExtractor, with any Exception handed to
 * ParcelableEvent. Static helpers match a uri against host and path lists and splice a parameter
 * into a uri. The boolean and string flag fields are copied from ConfigRegistry once, at
 * construction, while storeSignal rereads its flags on every call.
 */
package app.ads.bridge2;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.u0_2;

import ads.overlay.AdTask;
import app.ads2.AdLoadContext;
import app.ads2.AdMediationRecord;
import app.ads2.AdNetworkClient;
import app.ads2.AdRequest;
import app.ads2.AdSize;
import app.ads2.AdTracker;
import app.ads2.BaseSignalService;
import app.ads2.BuiltRequest;
import app.ads2.Flag;
import app.ads2.ConfigRegistry;
import app.ads2.Dispatcher;
import app.ads2.AdLoader7;
import app.ads2.EventQueue;
import app.ads2.FeatureConfig;
import app.ads2.FutureWrapper;
import app.ads2.KeyHolder;
import app.ads2.KeyValueStore;
import app.ads2.ObjectPool;
import app.ads2.QueryInfoRequest;
import app.ads2.SignalResultListener;
import app.ads2.ReportBuilder;
import app.ads2.Scheduler;
import app.ads2.SdkComponents;
import app.ads2.ServiceDisconnectTask;
import app.ads2.UriRewriter;
import app.ads2.VersionInfo;
import app.binder.LocalWrapper;
import app.binder.RemoteService;
import text.StringBuilderUtil;
import client.ClientCallback;
import app.ads2.be1;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignalService extends BaseSignalService {
    public static final List<String> defaultEntries = new ArrayList<>(Arrays.asList(StringDecoder.StringDecryptor("ScKit-590e3e283263409095fdec3a94ea8776", "ScKit-2b2fdee5bbcfd429"), StringDecoder.StringDecryptor("ScKit-3a2fffd03001d00d2cdd86b328830f66", "ScKit-2b2fdee5bbcfd429")));
    public static final List<String> baseHosts = new ArrayList<>(Arrays.asList(StringDecoder.StringDecryptor("ScKit-6c5018e0e42e175a20b26e2af21f0e41de954519d02b63c53151af6711ad1f2e", "ScKit-2b2fdee5bbcfd429"), StringDecoder.StringDecryptor("ScKit-5ad471bcac60c9c4a5e183af5d01ca5a7af62f3e76e1ad01a8e30f84c5d8fe59", "ScKit-2b2fdee5bbcfd429")));
    public static final List<String> clickPaths = new ArrayList<>(Arrays.asList(StringDecoder.StringDecryptor("ScKit-8f7cf0978fe9ce183e9a6f1ca6d49933", "ScKit-22591785ab31d889"), StringDecoder.StringDecryptor("ScKit-ee45ed809441fbcf9426dc06121267c6", "ScKit-22591785ab31d889"), StringDecoder.StringDecryptor("ScKit-23ea47b5ee7f5b1d31e73b1abf60076226c8f757982287585f8842dc6f6e3876", "ScKit-22591785ab31d889")));
    /**
     * Must stay declared after baseHosts, because static initializers run in textual order and
     * this list copies that list's first two entries before adding a third.
     */
    public static final List<String> clickHosts = new ArrayList<>(Arrays.asList(baseHosts.get(0), baseHosts.get(1), StringDecoder.StringDecryptor("ScKit-203878f862854b1537bfb4732f3fc1d4e677ef6c547e77a153415ca41c753f64", "ScKit-22591785ab31d889")));
    public AdLoadContext loadContext;
    public final SdkComponents appComponent;
    public Context context;
    public Point downPoint = new Point();
    public Point upPoint = new Point();
    public final VersionInfo flagReader;
    public final ObjectPool<AdLoader7> signalFuture;
    public final AdTracker urlRegistry;
    public final Scheduler workExecutor;
    public final ScheduledExecutorService scheduler;
    public final ExpiringCache signalCache;
    public final UriRewriter uriRewriter;
    public final AdNetworkClient signalStore;
    public final EventQueue eventLogger;
    public final String signalKey;
    public final String signalTemplate;
    public final boolean signalEnabled;
    public final boolean redirectEnabled;
    public final boolean webViewCheckEnabled;
    public final boolean clickTrackingEnabled;
    public final String signalHost;
    /**
     * Weak-keyed set, so a WebView held only here is dropped once it is garbage collected and the
     * set never keeps one alive.
     */
    public final Set<WebView> webViews = Collections.newSetFromMap(new WeakHashMap<>());
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public String signalId;
    /** The device signal put into results that lack one; computed on first need, then reused. */
    public String cachedSignal;



    // Inserts the parameter right after the first marker found in the uri, else appends it as a query parameter.
    public static final Uri appendQueryParam(Uri uri, String name, String value) {
        String uriStr = uri.toString();
        String marker = StringDecoder.StringDecryptor("ScKit-d0a35251934fcdcb8cb43c0a56326c87", "ScKit-22591785ab31d889");
        int insertPos = uriStr.indexOf(marker);
        if (insertPos == -1) {
            // Falls back to a second marker only when the first is absent, so the first marker
            // wins whenever both appear.
            insertPos = uriStr.indexOf(StringDecoder.StringDecryptor("ScKit-ea2027464cb336b338930bee46a58451", "ScKit-22591785ab31d889"));
        }
        if (insertPos != -1) {
            // Moves one character past the match, so with a match at index 10 the kept prefix is
            // the first 11 characters and the new text goes right after that character.
            insertPos += 1;
            StringBuilder sb = new StringBuilder(uriStr.substring(0, insertPos));
            String infix = StringDecoder.StringDecryptor("ScKit-6b4e093035d0a68de0834e1cee61ab2c", "ScKit-22591785ab31d889");
            String suffix = StringDecoder.StringDecryptor("ScKit-bd5715f841a530fef99d4802a26ec07f", "ScKit-22591785ab31d889");
            // The name, infix, value and suffix are written in that order, then the untouched
            // remainder of the original string follows, so nothing of the original is dropped.
            StringBuilderUtil.appendAll(sb, name, infix, value, suffix);
            sb.append(uriStr.substring(insertPos));
            return Uri.parse(sb.toString());
        }
        // Neither marker was found, so Uri.Builder adds and encodes the pair as an ordinary query
        // parameter, whereas the branch above writes name and value as given.
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    public final boolean hasViews() {
        // Null-safe at both levels: a missing context or view list reads as no views, the same as
        // an empty list.
        return loadContext != null && loadContext.viewRefs != null && !loadContext.viewRefs.isEmpty();
    }

    public SignalService(SdkComponents appComponent, Context context, UriRewriter uriRewriter, ObjectPool<AdLoader7> future, Scheduler workExecutor, ScheduledExecutorService scheduler, AdNetworkClient signalStore, EventQueue eventLogger, AdTracker urlRegistry, VersionInfo flagReader) {
        this.appComponent = appComponent;
        this.context = context;
        this.uriRewriter = uriRewriter;
        this.signalFuture = future;
        this.workExecutor = workExecutor;
        this.scheduler = scheduler;
        // The cache comes from the component graph rather than the constructor arguments, so every
        // service built from one SdkComponents shares the same instance.
        this.signalCache = appComponent.getIdentity();
        this.signalStore = signalStore;
        this.eventLogger = eventLogger;
        this.urlRegistry = urlRegistry;
        this.flagReader = flagReader;
        ConfigRegistry cfg = ConfigRegistry.instance;
        // Unboxing throws NullPointerException if the registry holds no value for a flag, so
        // construction fails when any of these four flags is unset.
        this.signalEnabled = cfg.values.get(FeatureConfig.SIGNAL_ENABLED).booleanValue();
        this.clickTrackingEnabled = cfg.values.get(FeatureConfig.CLICK_TRACKING_ENABLED).booleanValue();
        this.webViewCheckEnabled = cfg.values.get(FeatureConfig.WEBVIEW_CHECK_ENABLED).booleanValue();
        this.redirectEnabled = cfg.values.get(FeatureConfig.REDIRECT_ENABLED).booleanValue();
        this.signalHost = cfg.values.get(FeatureConfig.SIGNAL_HOST);
        this.signalTemplate = cfg.values.get(FeatureConfig.SIGNAL_TEMPLATE);
        this.signalKey = cfg.values.get(FeatureConfig.SIGNAL_KEY);
    }

    public final BuiltRequest buildRequest(Context context, String packageName, String callbackId, AdSize adSize, AdRequest settings) {
        AdMediationRecord requestBuilder = this.appComponent.getBackgroundScheduler();
        KeyHolder envHolder = new KeyHolder();
        envHolder.context = context;
        ReportBuilder reportBuilder = new ReportBuilder();
        // A null package name gets a fixed fallback app id, so the report never carries a null
        // appId.
        reportBuilder.appId = packageName != null ? packageName : StringDecoder.StringDecryptor("ScKit-a7bbb77256b73ba22a7f721daa418a27", "ScKit-258093f8258cf3db");
        if (settings == null) {
            Bundle extras = new Bundle();
            ArrayList<String> excluded = new ArrayList<>();
            Bundle params = new Bundle();
            Bundle prefs = new Bundle();
            ArrayList<String> refs = new ArrayList<>();
            ArrayList<String> scripts = new ArrayList<>();
            // With no caller settings, a default request is assembled from empty bundles and
            // lists, mostly -1 and false values, and 60000 among its arguments.
            settings = new AdRequest(8, -1L, extras, -1, excluded, false, -1, false, null, null, null, null, params, prefs, refs, null, null, false, null, -1, null, scripts, 60000, null);
        }
        reportBuilder.settings = settings;
        // A null size becomes a fresh AdSize, so the report's listener is never null.
        reportBuilder.listener = adSize != null ? adSize : new AdSize();
        envHolder.info = reportBuilder.build();
        // The environment holder is wrapped in a second KeyHolder rather than assigned directly.
        requestBuilder.payload = new KeyHolder(envHolder);
        ClientCallback callback = new ClientCallback(9);
        callback.target = callbackId;
        // The callback id reaches the builder only through this ClientCallback, created with 9 and
        // targeting the caller's id.
        requestBuilder.source = new DataException(callback);
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        // Each call builds its request from a freshly fetched builder and new holders, so no state
        // carries over between requests.
        return requestBuilder.build();
    }

    public final be1<String> fetchWithTimeout(String event) {
        // This one-slot array is shared by TaskStep and AdTask, so both see the same
        // AdLoader7 slot.
        AdLoader7[] _wrapper = new AdLoader7[1];
        // The pooled loader, TaskStep and the work executor go to u0_2.E, and TaskStep writes into
        // the shared slot that AdTask later reads.
        be1 logged = u0_2.E(this.signalFuture.take(), new TaskStep(this, _wrapper, event), this.workExecutor);
        AdTask cancelOnFail = new AdTask(this, _wrapper);
        Scheduler scheduler = this.workExecutor;
        ((n0_2) logged).a(cancelOnFail, scheduler);
        FutureWrapper raw = FutureWrapper.wrap(logged);
        Flag timeoutKey = FeatureConfig.SIGNAL_TIMEOUT_MS;
        // Read on every call, so a changed timeout applies to the next fetch, and a missing value
        // throws NullPointerException on unboxing.
        Integer timeoutMs = (Integer) ConfigRegistry.instance.values.get(timeoutKey);
        FutureWrapper timeout = (FutureWrapper) u0_2.D(raw, timeoutMs.intValue(), TimeUnit.MILLISECONDS, this.scheduler);
        be1 extracted = u0_2.G(timeout, ResultExtractor.INSTANCE, this.workExecutor);
        // Exception is the class handed over with ParcelableEvent, so failures of that type reach
        // the handler instead of the returned future.
        return u0_2.z(extracted, Exception.class, ParcelableEvent.INSTANCE, this.workExecutor);
    }

    // True when the path contains one of the given parts and the host ends with one of the given suffixes.
    public static boolean isTrustedUrl(Uri context, List<String> paths, List<String> hostSuffixes) {
        String host = context.getHost();
        String path = context.getPath();
        // An opaque uri has no host or path, so it never matches.
        if (host == null || path == null) return false;
        for (String pp : paths) {
            // For a path "/a/b/c" with part "/b/" and host "m.foo.test" with suffix "foo.test",
            // both tests pass and the method returns true; an empty list on either side always
            // yields false.
            if (path.contains(pp)) {
                for (String h : hostSuffixes) {
                    if (host.endsWith(h)) return true;
                }
            }
        }
        return false;
    }

    public static boolean isClickUrl(Uri context) {
        // Matches against the three click path parts and the three click host suffixes declared
        // above.
        return isTrustedUrl(context, clickPaths, clickHosts);
    }

    /**
     * Static and given the service explicitly, so it reads only that instance's eventLogger and
     * signalStore.
     */
    public static void storeSignal(SignalService context, String namespace, String key, String value) {
        Flag<Boolean> enableKey = FeatureConfig.SIGNAL_STORE_ENABLED;
        ConfigRegistry cfg = ConfigRegistry.instance;
        // Rechecked from the registry on every call, so it can be switched off without rebuilding
        // the service.
        if (!cfg.values.get(enableKey).booleanValue()) return;
        Flag<Boolean> useQueueKey = FeatureConfig.SIGNAL_QUEUE_ENABLED;
        // Exactly one path is taken: the queue when queueing is on, otherwise a direct
        // asynchronous dispatch.
        if (cfg.values.get(useQueueKey).booleanValue()) {
            EventQueue logger = context.eventLogger;
            KeyValueStore builder = KeyValueStore.create(namespace);
            builder.entries.put(key, value);
            logger.enqueue(builder);
        } else {
            Dispatcher dispatcher = context.signalStore.newDispatcher();
            String namespaceKey = StringDecoder.StringDecryptor("ScKit-5e1e6f48eca32d6f0f640a151967e839", "ScKit-258093f8258cf3db");
            ((Map) dispatcher.primary).put(namespaceKey, namespace);
            ((Map) dispatcher.primary).put(key, value);
            dispatcher.runAsync();
        }
    }

    /**
     * Overwrites the stored context with the caller's unwrapped one on every request, so later
     * uses of this.context see the latest caller. The query's kind, target, payload and source
     * become the package name, callback id, size and settings, and the loaded task's completion is
     * passed to BridgeCallback through a ServiceDisconnectTask.
     */
    @Override
    public final void handleRequest(RemoteService context, QueryInfoRequest event, SignalResultListener callback) {
        this.context = (Context) LocalWrapper.unwrap(context);
        String packageName = event.kind;
        String nonce = event.target;
        AdSize data = event.payload;
        AdRequest ormObject = event.source;
        BuiltRequest sdkContext = this.buildRequest(this.context, packageName, nonce, data, ormObject);
        be1 task = sdkContext.load();
        BridgeCallback workItem = new BridgeCallback(this, callback);
        Executor executor = this.appComponent.getExecutor();
        task.addListener(new ServiceDisconnectTask(task, workItem), executor);
    }
}
