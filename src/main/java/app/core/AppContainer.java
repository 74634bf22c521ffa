package app.core;

import app.ads.bridge.AppContext;

/** The SDK's service locator under its other name; the one instance is AppContext.instance. */
public class AppContainer extends AppContext {
    /** The SDK's flag values read by its players. */
    public static final ContainerServices.Config config = new ContainerServices.Config();

    public final ContainerServices.RemoteFetcher remoteService = new ContainerServices.RemoteFetcher();
    public final ContainerServices.DeviceIds deviceIds = new ContainerServices.DeviceIds();
    public final ContainerServices.EventRegistry eventRegistry = new ContainerServices.EventRegistry();
    public final ContainerServices.Utilities utilities = new ContainerServices.Utilities();
    public final ContainerServices.ConsentState consentGate = new ContainerServices.ConsentState();
    public final ContainerServices.ViewRegistry viewRegistry = new ContainerServices.ViewRegistry();
    public final ContainerServices.ContextGate gate = new ContainerServices.ContextGate();
    public final ContainerServices.RequestInfoFactory requestInfoFactory = new ContainerServices.RequestInfoFactory();
    public final ContainerServices.FeatureChecker featureChecker = new ContainerServices.FeatureChecker();
    public final ContainerServices.SettingsProvider settingsProvider = new ContainerServices.SettingsProvider();
    public final ContainerServices.Logging logging = new ContainerServices.Logging();
    public final ContainerServices.RequestFactory requestFactory = new ContainerServices.RequestFactory();
    public final ContainerServices.Checker checker = new ContainerServices.Checker();
    public final ContainerServices.Resolver resolver = new ContainerServices.Resolver();
    public final ContainerServices.RuntimeInfo runtimeInfo = new ContainerServices.RuntimeInfo();
    public final ContainerServices.AdPipeline adPipeline = new ContainerServices.AdPipeline();
    public final ContainerServices.Converters converters = new ContainerServices.Converters();
    public final ContainerServices.ViewUtil viewUtil = new ContainerServices.ViewUtil();
    public final ContainerServices.Timers timers = new ContainerServices.Timers();
    public final ContainerServices.RequestIds requestIds = new ContainerServices.RequestIds();
    public final ContainerServices.FailureReporter failureReporter = new ContainerServices.FailureReporter();
    public final ContainerServices.OverlayModule module = new ContainerServices.OverlayModule();
    /** The cache index under the name the caching data sources read it by. */
    public final app.ads2.ServiceBinder cacheStore = cacheIndex;
    /** What the value supplier of kind 0 hands out. */
    public Object value;
}
