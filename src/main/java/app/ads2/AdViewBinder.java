/*
 * Connects an ad web view to the binder's shared services. attach casts the bridge message to an
 * AdWebView and gives its client callbacks tied to this binder. It then adds touch and click
 * listeners, registers the view for tracking, adds an event handler and stores a weak reference to
 * the view in the lifecycle controller. loadAndAwait loads HTML and returns a result tied to the
 * client's page-load handler. Both methods need the message to be an AdWebView whose client is an
 * AdWebViewClient, or the casts throw ClassCastException.
 */
package app.ads2;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.ads.bridge.PingSender;
import obfuscation.runtime.core.support.text.strings.StringDecoder;

/**
 * Every field is final and set only by the constructor; the callback objects built in attach get
 * this binder so they can reach these collaborators.
 */
public final class AdViewBinder {
    public final AdState adState;
    public final AdModel model;
    public final Executor executor;
    public final BundleNotifier eventBus;
    public final AdTracker timeouts;
    public final AdLogger logger;
    public final EventRelay mediaLoader;
    public final UriRewriter lifecycle;
    public final AdMetadata resourceLoader;
    public final PingSender adEvents;
    public final AdSession interactionTracker;
    public final Renderer renderer;
    public final ScanListenerBroadcaster viewability;
    public final ViewTrackerManager clickHandler;
    public final AdNetworkClient webView;
    public final PendingDeleteDatabase webViewBridge;
    public final AdLifecycleController viewHolder;

    public AdViewBinder(AdState adState, AdSession interactionTracker, BundleNotifier eventBus, ScanListenerBroadcaster viewability, EventRelay mediaLoader, Executor executor, ViewTrackerManager clickHandler, AdLifecycleController viewHolder, PingSender adEvents, AdLogger logger, UriRewriter lifecycle, Renderer renderer, PendingDeleteDatabase webViewBridge, AdTracker timeouts, AdNetworkClient webView, AdMetadata resourceLoader, AdModel model) {
        this.adState = adState;
        this.interactionTracker = interactionTracker;
        this.eventBus = eventBus;
        this.viewability = viewability;
        this.mediaLoader = mediaLoader;
        this.executor = executor;
        this.clickHandler = clickHandler;
        this.viewHolder = viewHolder;
        this.adEvents = adEvents;
        this.logger = logger;
        this.lifecycle = lifecycle;
        this.renderer = renderer;
        this.webViewBridge = webViewBridge;
        this.timeouts = timeouts;
        this.webView = webView;
        this.resourceLoader = resourceLoader;
        this.model = model;
    }

    /**
     * The handler is assigned before loadHtmlSafely is called, so it is already in place when the
     * load runs. The returned object is the same DeferredResult that the CompletionCallback holds.
     */
    public static final ResultFuture<?> loadAndAwait(BridgeMessage bridgeMessage, String action, String payload) {
        final DeferredResult result = new DeferredResult<>();
        ((AdWebViewClient) ((AdWebView) bridgeMessage).getClient()).pageLoadHandler = new CompletionCallback(result, 1);
        ((AdWebView) bridgeMessage).delegate.loadHtmlSafely(action, payload, null);
        return result;
    }

    public final void attach(BridgeMessage bridgeMessage, boolean enabled, FlagHolder flagHolder) {
        final AdWebView adWebView = (AdWebView) bridgeMessage;
        final AdWebViewClient adWebViewClient = (AdWebViewClient) adWebView.getClient();
        adWebViewClient.configure(new ViewCallback(this), this.eventBus, this.viewability, new PageLoadCallback(this), new VisibilityCallback(this), enabled, flagHolder, this.adEvents, new DelegateWrapper(this), this.logger, this.webViewBridge, this.timeouts, this.webView, this.resourceLoader, null, this.model);
        adWebView.setOnTouchListener(new TouchListener(this));
        adWebView.setOnClickListener(new AdViewClickListener(this));
        // A view report is sent only when this flag is on and the lifecycle's handler is non-null.
        if (ConfigRegistry.instance.flags.get(FeatureConfig.viewTrackingEnabled).booleanValue()) {
            final EventReporter handler = this.lifecycle.handler;
            if (handler != null) {
                handler.reportView((View) bridgeMessage);
            }
        }
        // The view and a CallbackRegistrar wrapping it are both registered to run on the same
        // executor before tracking of the view begins.
        this.clickHandler.addListener(bridgeMessage, this.executor);
        this.clickHandler.addListener(new CallbackRegistrar(bridgeMessage, 2), this.executor);
        this.clickHandler.trackView((View) bridgeMessage);
        adWebView.delegate.addHandler(StringDecoder.StringDecryptor("ScKit-23f6aabe64c69bf64f7722f74bc938e652029240cf04d8cd3a8c47e5e5ae7e7d", "ScKit-52e1ef314baa7958"), new AdEventHandler(this, bridgeMessage));
        // Throws NullPointerException before the assignment if no controller was supplied. The
        // WeakReference means the controller does not by itself keep the view alive.
        Objects.requireNonNull(this.viewHolder);
        this.viewHolder.selfRef = new WeakReference<>(bridgeMessage);
    }
}
