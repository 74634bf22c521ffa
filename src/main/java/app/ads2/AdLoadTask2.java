package app.ads2;

import app.ads.bridge.PingSender;

import app.ads.bridge.AppContext;

import strings.StringDecoder;

// Ad load task with two modes, selected by the constructor that was used
public final class AdLoadTask2 implements AdTask {

    public final Object owner;
    public final AdSize request;
    public final RemoteSettings params;
    public final ParsedConfig callback;
    public final String adUnitId;
    public final String adTag;
    /**
     * Set only by the constructors: 0 means owner is an AdRequestLoader and 1 means a
     * ServiceInitializer. execute casts owner based on this value.
     */
    public final int mode;

    // Constructor for mode 1
    public AdLoadTask2(ServiceInitializer initializer,
                       AdSize request,
                       RemoteSettings params,
                       ParsedConfig callback,
                       String adUnitId,
                       String adTag) {
        this.mode = 1;
        this.owner = initializer;
        this.request = request;
        this.params = params;
        this.callback = callback;
        this.adUnitId = adUnitId;
        this.adTag = adTag;
    }

    // Constructor for mode 0
    public AdLoadTask2(AdRequestLoader loader,
                       AdSize request,
                       RemoteSettings params,
                       ParsedConfig callback,
                       String adUnitId,
                       String adTag) {
        this.mode = 0;
        this.owner = loader;
        this.request = request;
        this.params = params;
        this.callback = callback;
        this.adUnitId = adUnitId;
        this.adTag = adTag;
    }

    @Override
    public final ListenableFuture apply(Object arg) throws WrappedException {
        
        // Any mode other than 0 takes the ServiceInitializer path, so the cast there depends on
        // which constructor set mode.
        if (mode == 0) {
            // *** Mode 0 ***

            AdRequestLoader loader = (AdRequestLoader) owner;
            
            // Create the ad response view
            AdResponse response = loader.networkClient.createResponse(request, params, callback);
            // Wrap it in a holder for the result
            AdResultHolder result = new AdResultHolder(response);
            
            ListenerProxy listenerProxy = loader.fallbackConfig.adListener;
            
            // createResponse must return an AdWebView, or this cast throws ClassCastException.
            AdWebView webView = (AdWebView) response;
            AdWebSettings settings = webView.getAdWebSettings();
            
            PingSender bridge = new PingSender(loader.context, null);
            PendingDeleteDatabase config3 = loader.resourceLoader;
            AdTracker adTracker = loader.logger;
            AdNetworkClient client = loader.cacheStore;
            EventQueue deviceInfo = loader.tracker;
            
            // Initialize the web view settings with all components
            ((AdWebViewClient) settings).configure(
                    listenerProxy, listenerProxy, listenerProxy, listenerProxy, listenerProxy, 
                    false, null, bridge, 
                    null, null, 
                    config3, adTracker, client, deviceInfo, 
                    null, listenerProxy);

            // The resize handler is registered only while this flag is on. The focus handler below
            // is registered every time.
            Flag<Boolean> flag = FeatureConfig.resizeFilterEnabled;
            if (ConfigRegistry.settings.store.get(flag).booleanValue()) {
                AdListener<AdResponse> filter = HandlerRegistry.resizeFilter;
                String s = StringDecoder.StringDecryptor("ScKit-90f57fd6fe5b12c117f78a746a73b5ae91114e80cbd49a101ee2d7bf76aa2140", "ScKit-fd7a5af98c5bbaea"); 
                webView.bridge.addHandler(s, filter);
            }
            
            AdListener<AdResponse> focusFilter = HandlerRegistry.focusFilter;
            String name = StringDecoder.StringDecryptor("ScKit-a52977120f838aa38bca487fa4414317982a70e9afd24db94718f13e6482c5db", "ScKit-fd7a5af98c5bbaea"); 
            webView.bridge.addHandler(name, focusFilter);
            
            // The page load handler is installed before loadUrl, so the adapter holding the result
            // is in place when loading starts.
            AdWebSettings settings2 = webView.getAdWebSettings();
            CallbackAdapter adapter = new CallbackAdapter(result);
            ((AdWebViewClient) settings2).pageLoadHandler = adapter;
            
            // Load the ad URL
            webView.bridge.loadUrl(adUnitId, adTag, null); 
            
            // Nothing in this method completes the holder. Besides the caller, only the adapter
            // installed above holds a reference to it.
            return result;
        }

        // *** Mode 1 ***

        ServiceInitializer initializer = (ServiceInitializer) owner;
        
        // Create the ad response view
        AdResponse response = initializer.settings.createResponse(request, params, callback);
        // Wrap it in a holder for the result/future
        AdResultHolder result = new AdResultHolder(response);

        // When ready is set, the initializer prepares the response itself and only a size is
        // applied here. Otherwise the web view client is configured inline and the response is
        // then registered.
        if (initializer.configurator.ready != null) {
            initializer.initialize(response);
            AdSize2 loadingState = new AdSize2(5, 0, 0);
            AdWebView webView = (AdWebView) response;
            webView.bridge.setSize(loadingState);
        } else {
            // Otherwise set up the web view client here
            ListenerProxy defaultAdListener = initializer.logger.adListener;
            AdWebView webView = (AdWebView) response;
            AdWebSettings settings = webView.getAdWebSettings();

            PingSender jsBridge = new PingSender(initializer.context, null);
            PendingDeleteDatabase openUrlHandler = initializer.timer;
            AdTracker adTracker = initializer.signalHandler;
            AdNetworkClient client = initializer.scheduler;
            EventQueue deviceInfo = initializer.clientStore;
            
            // Initialize the web view with all required components
            ((AdWebViewClient) settings).configure(
                    defaultAdListener, defaultAdListener, defaultAdListener, defaultAdListener, defaultAdListener,
                    false, null, jsBridge,
                    null, null, 
                    openUrlHandler, 
                    adTracker, 
                    client, 
                    deviceInfo, 
                    null, 
                    defaultAdListener);
            
            ServiceInitializer.registerSettings(response);
        }

        // Both branches reach this point, so the mediation handler and loadUrl run whether or not
        // the inline setup ran.
        AdWebView webView = (AdWebView) response;
        AdWebSettings settings = webView.getAdWebSettings();
        // This local variable shadows the callback field. The field was already passed to
        // createResponse above.
        AdMediationWrapper callback = new AdMediationWrapper(initializer, response, result);
        ((AdWebViewClient) settings).pageLoadHandler = callback;

        // Load the ad URL
        webView.bridge.loadUrl(adUnitId, adTag, null); 

        return result;
    }
}
