package app.ads.bridge;

import android.app.Activity;
import android.os.HandlerThread;
import android.os.Looper;

import app.ads2.AdSizeUtil;
import app.ads2.AdsInitializer2;
import app.ads2.CallbackAdapter;
import app.ads2.DynamicBridge;
import app.ads2.EventReporter2;
import app.ads2.PlayerConfig;
import app.ads2.Provider4;
import app.ads2.SessionCallback;
import app.ads2.ViewTracker;
import app.ads2.WebViewFactory;
import app.kit.Clock;
import app.task.BaseWebHelper;
import app.task.LogSink;
import app.task.RemoteConfigClient;
import app.task.SdkUtils;
import app.task.VolumeState;
import app.util.SetFactory;

/**
 * The SDK's service locator: one process-wide set of its helpers. Callers read the singleton
 * and many of its fields under several names; each name here is one that callers read.
 */
public class AppContext {

    public static final app.core.AppContainer instance = new app.core.AppContainer();
    public static final app.core.AppContainer INSTANCE = instance;
    public static final app.core.AppContainer services = instance;
    public static final app.core.AppContainer container = instance;
    public static final app.core.AppContainer shared = instance;
    public static final app.core.AppContainer appContainer = instance;
    public static final app.core.AppContainer current = instance;
    public static final app.core.AppContainer modules = instance;
    public static final app.core.AppContainer providerBridge = instance;

    public final Clock clock = new Clock();
    public final Clock timing = clock;
    public final Clock timer = clock;

    public final SdkUtils sdkUtils = new SdkUtils();
    /** The environment the SDK runs in. */
    public final app.core.ContainerServices.Environment environment = new app.core.ContainerServices.Environment();
    public final SdkUtils utils = sdkUtils;
    public final SdkUtils dispatcher = sdkUtils;
    public final SdkUtils networkChecker = sdkUtils;

    /** The SDK's initializer; it also carries the context and version that error reports use. */
    public final AdsInitializer2 adsInitializer = new AdsInitializer2();
    public final AdsInitializer2 initializer = adsInitializer;
    public final AdsInitializer2 errorLogConfig = adsInitializer;
    public final AdsInitializer2 errorConfig = adsInitializer;
    public final AdsInitializer2 errorLog = adsInitializer;
    public final AdsInitializer2 appState = adsInitializer;
    public final AdsInitializer2 errorReporter = adsInitializer;
    public final AdsInitializer2 exceptionReporter = adsInitializer;
    public final AdsInitializer2 settingsManager = adsInitializer;

    /** The initializer's preference gateway. */
    public final Provider4<LogSink> preferences = new Provider4<LogSink>() {
        @Override
        public LogSink get() {
            return adsInitializer.getGateway();
        }
    };
    public final Provider4<LogSink> prefStoreHolder = preferences;
    public final Provider4<LogSink> prefsProvider = preferences;
    public final Provider4<LogSink> provider = preferences;
    public final Provider4<LogSink> settings = preferences;
    /** The same store seen as the view-task settings (the preference store is both). */
    public final Provider4<LogSink> taskSupplier = preferences;

    /** A background looper for service connections. */
    public final HandlerThread looperSource = newLooperThread();
    public final LooperProvider looperProvider = new LooperProvider() {
        @Override
        public Looper get() {
            return looperSource.getLooper();
        }
    };

    public final LooperProvider factory = looperProvider;

    /** The app's activity tracker; loader is the name the service binder uses. */
    public final app.ads2.AppLifecycleMonitor lifecycleMonitor = new app.ads2.AppLifecycleMonitor();
    public final app.ads2.AppLifecycleMonitor loader = lifecycleMonitor;
    /** The same tracker, as a new web view and the overlay start it for their context. */
    public final app.ads2.AppLifecycleMonitor webSettingsHelper = lifecycleMonitor;
    public final app.ads2.AppLifecycleMonitor windowHelper = lifecycleMonitor;

    /** Provides the looper; getLooper is the name the service clients use. */
    public interface LooperProvider extends Provider4<Looper> {
        default Looper getLooper() {
            return get();
        }
    }

    /** The bridge to the analytics SDK, when the app has one. */
    public final DynamicBridge bridge = new DynamicBridge();
    public final DynamicBridge eventDispatcher = bridge;
    /** The same bridge, as the web message handler reports the page's actions through it. */
    public final DynamicBridge actions = bridge;

    /** The platform helpers for the API level the device runs. */
    public final BaseWebHelper dialogHelper = BaseWebHelper.forPlatform();
    public final BaseWebHelper webSupport = dialogHelper;

    /**
     * Viewability tracking of the ad views: the remote module's bridge while its flag is on, the
     * in-process tracker otherwise.
     */
    public final app.ads2.AdTrackingHook<com.google.android.gms.internal.ads.n_2, com.google.android.gms.internal.ads.m_2> trackingHook =
            new app.ads2.ReportSender(new app.ads2.DynamiteAdsBridge(), new app.ads2.WebViewAdapter(0));
    public final app.ads2.AdTrackingHook<com.google.android.gms.internal.ads.n_2, com.google.android.gms.internal.ads.m_2> adManager = trackingHook;
    public final app.ads2.AdTrackingHook<com.google.android.gms.internal.ads.n_2, com.google.android.gms.internal.ads.m_2> adService = trackingHook;
    public final app.ads2.AdTrackingHook<com.google.android.gms.internal.ads.n_2, com.google.android.gms.internal.ads.m_2> tracker = trackingHook;

    public final VolumeState volumeState = new VolumeState();
    /** The main-thread handler, made on first use. */
    public final Threading threading = new Threading();
    public final AdSizeUtil adUtils = new AdSizeUtil();
    public final ViewTracker viewTracker = ViewTracker.instance;
    /** Fetches the app's ad settings from the server, at most once per throttle window. */
    public final SignalReporter launcher = new SignalReporter();
    /** Starts the ad overlay activity. */
    public final app.overlay.OverlayStarter overlayLauncher = new app.overlay.OverlayStarter();
    /** The connection to the cache service that media data sources look cached streams up in. */
    public final app.ads2.ServiceBinder cacheIndex = new app.ads2.ServiceBinder();
    /** The same connection, as the web view client looks deep links up in it. */
    public final app.ads2.ServiceBinder deepLinks = cacheIndex;

    /** Builds the web views ads render in. */
    public final WebViewFactory webViewFactory = new WebViewFactory();
    public final WebViewFactory webViewCreator = webViewFactory;

    // Set by the parts that own these types.
    public Provider4<LogSink> logSinkProvider;
    public PlayerConfig playerConfig;
    public SessionCallback sessionCallback;
    public Provider4<EventReporter2> eventReporterSource;
    public RemoteConfigClient remoteClient;
    public RemoteConfigClient configClient;
    public CallbackAdapter callbackAdapter;
    public SetFactory setFactory;

    /** Holds the handler of the main thread once initialize has made it. */
    public static final class Threading {
        public android.os.Handler mainHandler;

        public synchronized void initialize() {
            if (mainHandler == null) {
                mainHandler = new android.os.Handler(Looper.getMainLooper());
            }
        }
    }

    static HandlerThread newLooperThread() {
        HandlerThread thread = new HandlerThread("AdsLooper");
        thread.start();
        return thread;
    }

    public static int[] getContentSize(Activity activity) {
        return SdkUtils.getContentSize(activity);
    }

    /** Top and bottom of the content area. */
    public static int[] getContentOffset(Activity activity) {
        return SdkUtils.getContentInsetsDp(activity);
    }

    /** Told when signal collection starts. */
    public interface SignalsListener {
        void onStart();
    }

    /** Told to flush the metrics it holds. */
    public interface BridgeCallback {
        void flushMetrics();
    }

    /** The components the SDK is built with by default. */
    public static final class Components implements AdSignalsProvider {
        public final app.ads2.DefaultComponent defaultComponent;
        public final app.ads2.BasicComponent basicComponent;
        public final app.ads2.WrappedComponent wrappedComponent;
        public final indexed.IndexedComponent indexedComponent;
        public final counted.CountedComponent countedComponent;
        public final app.ads2.ConstantSource constantSource;

        public Components(app.ads2.DefaultComponent defaultComponent, app.ads2.BasicComponent basicComponent,
                app.ads2.WrappedComponent wrappedComponent, indexed.IndexedComponent indexedComponent,
                counted.CountedComponent countedComponent, app.ads2.ConstantSource constantSource) {
            this.defaultComponent = defaultComponent;
            this.basicComponent = basicComponent;
            this.wrappedComponent = wrappedComponent;
            this.indexedComponent = indexedComponent;
            this.countedComponent = countedComponent;
            this.constantSource = constantSource;
        }
    }
}
