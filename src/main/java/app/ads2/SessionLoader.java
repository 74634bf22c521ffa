/*
 * Builds a native ad component once its two inputs are ready, then wires that component's
 * listeners into the shared loader and listener holders. call blocks on the session and settings
 * futures, creates the component from three modules, and pulls out its required parts, failing
 * with a NullPointerException if any is null. The listener sets are copied into the loader's
 * request queue and the builder's listener proxy, each under that object's lock. It also attaches
 * response event handling before returning the component's result.
 */
package app.ads2;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import strings.kit.runtime.core.crypto.decoder.StringDecoder;

/**
 * Immutable holder of its inputs, so one instance can be called more than once, and each call
 * rebuilds and rewires the component.
 */
public final class SessionLoader implements Callable {
    public final com.google.android.gms.internal.ads.s_2 builder;
    public final RemoteSettings adRequest;
    public final AdRequestBundle requestInfo;
    public final ObservableFuture sessionFuture;
    public final JSONObject json;
    public final ObservableFuture settingsFuture;

    public SessionLoader(com.google.android.gms.internal.ads.s_2 builder, ObservableFuture listenableFuture, ObservableFuture listenableFuture2, AdRequestBundle adRequestBundle, RemoteSettings remoteSettings, JSONObject jSONObject) {
        this.builder = builder;
        this.sessionFuture = listenableFuture;
        this.settingsFuture = listenableFuture2;
        this.requestInfo = adRequestBundle;
        this.adRequest = remoteSettings;
        this.json = jSONObject;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        com.google.android.gms.internal.ads.s_2 loaderBuilder = this.builder;
        ObservableFuture listenableFuture = this.sessionFuture;
        ObservableFuture listenableFuture2 = this.settingsFuture;
        AdRequestBundle adRequestBundle = this.requestInfo;
        RemoteSettings remoteSettings = this.adRequest;
        JSONObject jSONObject = this.json;
        Objects.requireNonNull(loaderBuilder);
        // The session future is read before the settings future; both get calls block until their
        // results are ready.
        NativeAdData nativeAdData = (NativeAdData) listenableFuture.get();
        AdLoader7 adLoader7 = (AdLoader7) listenableFuture2.get();
        // The component is built from the request bundle with settings, the session data, and the
        // JSON with the loader; the same loader instance is wired further down.
        AdComponent adComponent = loaderBuilder.a.create(new CmacSigner(adRequestBundle, remoteSettings, null), new ActionDispatcher(nativeAdData), new TaskDispatcher2(jSONObject, adLoader7));
        AdComponentImpl component = (AdComponentImpl) adComponent;
        Payload payload = (Payload) component.payloadModule.source.payload;
        String missingMessage = StringDecoder.StringDecryptor("ScKit-87bda7c8eea22899fc3473092797e2e999652a9dee10cce69e6f2fc9b452f7f0fc01fc72c2203f5b6bf35f6050f22b001c3112be065fba6123c5423a59ba60d7", "ScKit-e68dcc4971164305");
        // All three required parts share one decoded message, so the exception text does not say
        // which part was null.
        Objects.requireNonNull(payload, missingMessage);
        NativeAdData nativeAdData2 = (NativeAdData) component.dataModule.adData;
        Objects.requireNonNull(nativeAdData2, missingMessage);
        AdLoader7 adLoader72 = (AdLoader7) component.loaderModule.loader;
        Objects.requireNonNull(adLoader72, missingMessage);
        LazyValue lazyCallback = LazyProviders.lazy(component.callbackProvider);
        CallbackHandler callbackHandler = new CallbackHandler(payload, nativeAdData2, adLoader72, lazyCallback);
        // The handler is registered with its loader-typed field only when its SensorService-typed
        // field is set; otherwise no ready callback is queued.
        if (((SensorService) callbackHandler.target) != null) {
            ((AdLoader7) callbackHandler.handler).runWhenReady(StringDecoder.StringDecryptor("ScKit-8ccd9ac65df7e0c16ed80fe640fc79be7f708bca9142b72e446759ea2cd95f94", "ScKit-e68dcc4971164305"), (AdListener) callbackHandler);
        }
        NativeListenerSet listenerSet = component.listenerSetProvider.get();
        Objects.requireNonNull(listenerSet);
        // The request queue belongs to the loader from the settings future, not to the one taken
        // from the component.
        DelegatingListener delegatingListener = adLoader7.requestQueue;
        LoadListener loadListener = listenerSet.loadListener;
        AppEventHandler appEventHandler = listenerSet.appEventHandler;
        ImpressionListener impressionListener = listenerSet.impressionListener;
        ClickListener clickListener = listenerSet.clickListener;
        ShowListener showListener = listenerSet.showListener;
        Objects.requireNonNull(showListener);
        // Index 0 marks this adapter as the request-queue one; the overlay path below builds the
        // same adapter with index 1.
        ShowListenerAdapter showAdapter = new ShowListenerAdapter(showListener, 0);
        // All five listener slots are set under the queue's lock, so code that reads them under
        // the same lock sees the full set at once.
        synchronized (delegatingListener) {
            delegatingListener.firstListener = loadListener;
            delegatingListener.secondListener = appEventHandler;
            delegatingListener.thirdListener = impressionListener;
            delegatingListener.fourthListener = clickListener;
            delegatingListener.fifthListener = showAdapter;
        }
        RemoteSettings remoteSettings2 = listenerSet.settings;
        ParsedConfig parsedConfig = listenerSet.parsedConfig;
        // Locks the loader while reading pendingLoad; if no load is pending, no disconnect task is
        // attached and these settings are not applied.
        synchronized (adLoader7) {
            ListenableFuture<AdResponse> pendingLoad = adLoader7.pendingLoad;
            if (pendingLoad != null) {
                // The task runs on the loader's executor once the pending load completes.
                pendingLoad.addListener(new ServiceDisconnectTask(pendingLoad, new TaskDispatcher2(remoteSettings2, parsedConfig)), adLoader7.executor);
            }
        }
        AdResponseBinder responseBinder = component.responseBinderProvider.get();
        AdResponse adResponse = nativeAdData.getResponse();
        Objects.requireNonNull(responseBinder);
        // A session without a response skips all event wiring but still gets its overlay listeners
        // below.
        if (adResponse != null) {
            responseBinder.eventSource.attach(adResponse.getContainer());
            responseBinder.eventSource.addListener(new ListenerDispatcher(adResponse, 0), responseBinder.executor);
            responseBinder.eventSource.addListener(new ListenerDispatcher(adResponse, 1), responseBinder.executor);
            // The response holder is added last among the event listeners and is given the
            // response right after.
            responseBinder.eventSource.addListener(responseBinder.responseHolder, responseBinder.executor);
            responseBinder.responseHolder.response = adResponse;
            // Two handlers on the same binder are registered under different decoded event names
            // and told apart by index 0 and 1.
            adResponse.registerHandler(StringDecoder.StringDecryptor("ScKit-c3ec5fb57d8e93a2246f0db946a60dc800344d2efcadedfa5b2cbaaf8cd72364", "ScKit-e68dcc4971164305"), new ResponseEventHandler(responseBinder, 0));
            adResponse.registerHandler(StringDecoder.StringDecryptor("ScKit-d5b9155ead0beee55255ce6417260e31cb0d83c1ba4e09bb827d5da35dddeb91", "ScKit-e68dcc4971164305"), new ResponseEventHandler(responseBinder, 1));
        }
        OverlayListenerSet overlayListeners = component.overlayListenerProvider.get();
        // The listener holder comes from the builder, so its proxy is shared across sessions built
        // by that builder and is overwritten by each call.
        ListenerHolder listenerHolder = loaderBuilder.e;
        Objects.requireNonNull(overlayListeners);
        ListenerProxy listenerProxy = listenerHolder.proxy;
        LoadListener loadListener2 = overlayListeners.loadListener;
        AppEventHandler appEventHandler2 = overlayListeners.appEventHandler;
        ImpressionListener impressionListener2 = overlayListeners.impressionListener;
        ClickListener clickListener2 = overlayListeners.clickListener;
        ShowListener showListener2 = overlayListeners.showListener;
        Objects.requireNonNull(showListener2);
        ShowListenerAdapter showAdapter2 = new ShowListenerAdapter(showListener2, 1);
        PlaybackListener playbackListener = overlayListeners.playbackListener;
        // Six overlay slots, including playback, are replaced together under the proxy's lock.
        synchronized (listenerProxy) {
            listenerProxy.adListener = loadListener2;
            listenerProxy.appEventListener = appEventHandler2;
            listenerProxy.adEventListener = impressionListener2;
            listenerProxy.appEventProxy = clickListener2;
            listenerProxy.rewardListener = showAdapter2;
            listenerProxy.playbackListener = playbackListener;
        }
        // The result comes from the component built in this call, after all wiring above is done.
        return adComponent.getResult();
    }
}
