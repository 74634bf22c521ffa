/*
 * Gets a remote signal service for an ad unit and returns a future that a JsonResultCallback
 * completes. The service is either loaded fresh into a cache and read back, or fetched from a
 * session manager. In async mode the service is asked to collect signals, and the callback
 * completes the result later. Otherwise the callback's stored JSON completes the result at once.
 * asFuture passes a CallbackAdapter over this requester, together with asyncRunner, to u0_2.w.
 */
package app.ads2;

import app.binder.LocalWrapper;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import app.ads2.Logger2;

import protect.strings.kit.runtime.core.decoder.StringDecoder;

/**
 * Supplies signals for one ad unit through a remote service; asFuture hands the work to
 * asyncRunner.
 */
public final class SignalRequester implements SignalSource<TypedValueWriter> {
    public final Scheduler asyncRunner;
    public final ScheduledExecutorService scheduler;
    public final String adUnitId;
    public final EventConfigStore signalCache;
    public final Context context;
    public final AdConfig config;
    public final RemoteServiceHolder remoteCache;
    public final AdSessionManager2 remoteBinder;

    public SignalRequester(Scheduler asyncRunner, ScheduledExecutorService scheduler, String adUnitId, EventConfigStore eventConfigStore, Context context, AdConfig config, RemoteServiceHolder remoteCache, AdSessionManager2 remoteBinder) {
        this.asyncRunner = asyncRunner;
        this.scheduler = scheduler;
        this.adUnitId = adUnitId;
        this.signalCache = eventConfigStore;
        this.context = context;
        this.config = config;
        this.remoteCache = remoteCache;
        this.remoteBinder = remoteBinder;
    }

    /**
     * adUnit selects the service, while the adUnitId field is what gets sent; in async mode only
     * metadataHeaders.get(0) is used, so the list must not be empty.
     */
    public final ListenableFuture<JSONObject> requestSignals(String adUnit, List<Bundle> metadataHeaders, Bundle extraParams, boolean asyncMode, boolean forceRefresh) {
        DeferredResult<JSONObject> signalResult = new DeferredResult<>();

        ServiceApi remoteService;
        // Determine signal service instance
        if (forceRefresh) {
            // Create a fresh service and cache it before reading it back
            try {
                ServiceApi freshService = remoteCache.serviceFactory.loadSignals(adUnit);
                remoteCache.services.put(adUnit, freshService);
            } catch (RemoteException e) {
                Logger2.logError(StringDecoder.StringDecryptor("ScKit-56bb91ede756166f460d210eb512271b5118770bafb3557f6affbb6fadcf2164",
                        "ScKit-5dd070fd0d6f9e11"), e);
            }
            // The service is read back through getService rather than taken from freshService, so
            // whatever the cache returns for adUnit is what gets used.
            remoteService = remoteCache.getService(adUnit);
        } else {
            try {
                remoteService = remoteBinder.loadSignals(adUnit);
            } catch (RemoteException e) {
                Logger2.logError(StringDecoder.StringDecryptor("ScKit-56bb91ede756166f460d210eb512271b5118770bafb3557f6affbb6fadcf2164",
                        "ScKit-5dd070fd0d6f9e11"), e);
                // A null here makes requireNonNull below throw.
                remoteService = null;
            }
        }
        // Either branch can yield null; this throws NullPointerException before any callback is
        // built, so the caller gets an exception instead of a future.
        Objects.requireNonNull(remoteService);
        JsonResultCallback signalCallback = new JsonResultCallback(adUnit, remoteService, signalResult);
        if (asyncMode) {
            // The context is wrapped in LocalWrapper for the remote call, and completion of
            // signalResult then depends on the service invoking signalCallback.
            remoteService.collectSignals(new LocalWrapper<>(context), adUnitId, extraParams, metadataHeaders.get(0), config.adSize, signalCallback);
        } else {
            // Complete once with the signals the callback already holds
            synchronized (signalCallback) {
                if (!signalCallback.sent) {
                    signalCallback.callback.complete(signalCallback.json);
                    signalCallback.sent = true;
                }
            }
        }
        return signalResult;
    }

    @Override
    public final ListenableFuture<TypedValueWriter> asFuture() {
        CallbackAdapter callbackAdapter = new CallbackAdapter(this);
        // The adapter holds this requester and is passed, with asyncRunner, to u0_2.w, whose
        // result is returned as is.
        return com.google.android.gms.internal.ads.u0_2.w(callbackAdapter, this.asyncRunner);
    }
}
