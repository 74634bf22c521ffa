/*
 * Sets up an ad web view's named handlers and client flags from dependencies given once to the
 * constructor. initialize first runs registerSettings on the response, then casts it to AdWebView
 * and adds handlers to its wrapped object. It chooses the click handler and the client's visible
 * flag by whether the configurator has a click config, and adds a context handler only when the
 * feature checker supports the response's context. Each client flag is written while holding that
 * client's lock.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

import app.core.AppContainer;
import protect.runtime.text.codec.secure.strings.StringDecoder;

public final class ServiceInitializer {
    public final AdConfig configurator;
    public final Context context;
    public final Executor executor;
    public final AdLogger logger;
    public final AdViewBuilder settings;
    public final AdMetadata clientStore;
    public final AdNetworkClient scheduler;

    /** The state of the service's overlay: the handler handed to each ad's overlay. */
    public static final class State {
        public Object handler;
    }

    /**
     * Each initializer has its own State, whose handler starts as null.
     */
    public final State state = new State();
    public final AdTracker signalHandler;
    public final PendingDeleteDatabase timer;

    /**
     * Each argument is stored in the field of matching type; the parameter order differs from the
     * field order.
     */
    public ServiceInitializer(AdConfig adConfig, Executor executor, AdViewBuilder adViewBuilder, Context context, AdNetworkClient adNetworkClient, AdMetadata adMetadata, AdTracker adTracker, PendingDeleteDatabase pendingDeleteDatabase, AdLogger adLogger) {
        this.configurator = adConfig;
        this.executor = executor;
        this.settings = adViewBuilder;
        this.context = context;
        this.scheduler = adNetworkClient;
        this.clientStore = adMetadata;
        this.signalHandler = adTracker;
        this.timer = pendingDeleteDatabase;
        this.logger = adLogger;
    }

    public final void initialize(AdResponse response) {
        registerSettings(response);
        // The response must be an AdWebView or this cast throws ClassCastException. By this point
        // registerSettings has already added its handlers.
        AdWebView webView = (AdWebView) response;
        webView.wrapped.addHandler(StringDecoder.StringDecryptor("ScKit-c51c3837290fe8c6afc26a7d3621da2a", "ScKit-b8c2f1a126006fbb"), ClickUrlResolver.viewHandler);
        webView.wrapped.addHandler(StringDecoder.StringDecryptor("ScKit-2f769fbb911e59c918ab87a714ea58cb", "ScKit-b8c2f1a126006fbb"), ClickUrlResolver.viewEventHandler);
        webView.wrapped.addHandler(StringDecoder.StringDecryptor("ScKit-1f4942318ea51db5d5e3ad13d08ae684", "ScKit-b8c2f1a126006fbb"), new ModeHandler(1));
        webView.wrapped.addHandler(StringDecoder.StringDecryptor("ScKit-fb4990b9970e62dc5dafc719b9c3857b97dd73b36acb30536ed9d527a814d15c", "ScKit-d454900b15a1f8e3"), ClickUrlResolver.responseHandler);
        webView.wrapped.addHandler(StringDecoder.StringDecryptor("ScKit-c4748b0fc8a8cc5632560479a2345d21", "ScKit-d454900b15a1f8e3"), ClickUrlResolver.responseEventHandler);
        webView.wrapped.addHandler(StringDecoder.StringDecryptor("ScKit-84418f674f563c39463d2edb88209d04", "ScKit-d454900b15a1f8e3"), ClickUrlResolver.genericHandler);
        // This context handler gets a null listener, unlike the one added later with the
        // response's context.
        webView.wrapped.addHandler(StringDecoder.StringDecryptor("ScKit-37fc49ab5d76886783f73d58235aaffd", "ScKit-d454900b15a1f8e3"), new ContextHandler((ClientListener) null));
        // With a click config, visible is set true and a click handler with all-null arguments is
        // added. Without one, visible is set false and no click handler is added.
        if (this.configurator.clickConfig != null) {
            AdWebViewClient client = (AdWebViewClient) webView.getClient();
            // The flag is written under the client's lock so that code synchronized on the same
            // lock reads the current value.
            synchronized (client.lock) {
                client.visible = true;
            }
            webView.wrapped.addHandler(StringDecoder.StringDecryptor("ScKit-1243cd7c1a111a73c67e6afd38dda312", "ScKit-d454900b15a1f8e3"), new AdClickHandler(null, null, null, null, null));
        } else {
            AdWebViewClient client = (AdWebViewClient) webView.getClient();
            synchronized (client.lock) {
                client.visible = false;
            }
        }
        // Support is checked against the response's own context, which is also handed to the new
        // handler.
        if (AppContainer.INSTANCE.featureChecker.isSupported(response.getContext())) {
            webView.wrapped.addHandler(StringDecoder.StringDecryptor("ScKit-ea953fd0dee04e28c6a9ec2dc44916ca", "ScKit-d454900b15a1f8e3"), new ContextHandler(response.getContext()));
        }
    }

    public static final void registerSettings(AdResponse response) {
        // Handlers are added in a fixed order: the default one, then the flag-gated one, then the
        // trailing one. resumed is set true between them under the client's lock.
        response.addHandler(StringDecoder.StringDecryptor("ScKit-0111b97a984682a5abaccaa2b2647f92", "ScKit-b8c2f1a126006fbb"), ClickUrlResolver.defaultHandler);
        AdWebViewClient client = (AdWebViewClient) response.getClient();
        synchronized (client.lock) {
            client.resumed = true;
        }
        Flag<Boolean> flag = FeatureConfig.extraHandlerEnabled;
        // The extra handler is added only if the registry flag is true at the time of the call.
        if (ConfigRegistry.INSTANCE.values.get(flag).booleanValue()) {
            response.addHandler(StringDecoder.StringDecryptor("ScKit-f667ee81a80e2eaa7c2b60108055d657e1cc6a143a9e60407a6e91295adaa440", "ScKit-b8c2f1a126006fbb"), ClickUrlResolver.flaggedHandler);
        }
        response.addHandler(StringDecoder.StringDecryptor("ScKit-6f586da44b3616b8634fc831e8762af034b77d07229a03345e0f7ec0a8fb0a46", "ScKit-b8c2f1a126006fbb"), ClickUrlResolver.trailingHandler);
    }
}
