/*
 * Passes events from one source on to whichever target listeners its atomic references hold at
 * that moment. Each event goes to a fixed set of targets in a fixed order, and other code installs
 * and replaces those targets through the public references. Pause, resume, start, stop, close,
 * destroy and refresh call their targets directly. Each such call sits in its own try block, so a
 * RemoteException or NullPointerException from one target is logged and the next target still gets
 * the event. The other events go through ArgumentChecks.consumeIfPresent, together with a small
 * forwarder object that carries the event's arguments.
 */
package app.ads2;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.task.SafeLogger;
import strings.StringDecoder;

/**
 * It implements eight listener interfaces, so one instance can be registered as all of them.
 * Because it extends Task, it can also be stored in a Task reference such as sessionRef.
 */
public final class CallbackRelay extends Task implements AdLoadListener, ConsentListener, AdLifecycleListener, AdPauseListener, RequestListener, RelayLink, SignalListener, AdMetadataListener {

    /**
     * The target of onFlush and of no other event.
     */
    public final AtomicReference<Task> sessionRef;
    /**
     * Told about pause and failed-load events.
     */
    public final AtomicReference<ControllerCallback> controllerRef;
    /**
     * Gets refresh, destroy, stop, ad events and both dispatchEvent forwarders.
     */
    public final AtomicReference<ServiceInterface3> adCallManagerRef;
    /**
     * The banner target gets the widest set: ad events, refresh, close, pause, resume, start, stop
     * and failed load.
     */
    public final AtomicReference<ActionSink> bannerRef;
    /**
     * Reached only from notifyAdEvent.
     */
    public final AtomicReference<InterstitialCallback> interstitialListenerRef;
    /**
     * Reached only from notifyAdEvent, with the same key and value as the interstitial target.
     */
    public final AtomicReference<ServiceProxy4> rewardRef;
    /**
     * Reached only from onSignal.
     */
    public final AtomicReference<ServiceInterface2> nativeCallRef;
    /** The listener told when the loaded ad's metadata changes (set by the ad's service stub). */
    public final AtomicReference<AdMetadataListener> overlayListenerRef;
    /**
     * Read only in onStop, where its dispatcher is fetched again on every call.
     */
    public final RelayHost host;

    /**
     * Every reference starts empty. Until other code fills them, the direct-call methods do
     * nothing, except onStop's signal to the host dispatcher.
     */
    public CallbackRelay(RelayHost host) {
        this.sessionRef = new AtomicReference<>();
        this.controllerRef = new AtomicReference<>();
        this.adCallManagerRef = new AtomicReference<>();
        this.bannerRef = new AtomicReference<>();
        this.interstitialListenerRef = new AtomicReference<>();
        this.rewardRef = new AtomicReference<>();
        this.nativeCallRef = new AtomicReference<>();
        this.overlayListenerRef = new AtomicReference<>();
        this.host = host;
    }

    @Override
    public void attach(RelayLink dep) {
        throw null;
    }

    @Override
    public final void notifyAdEvent(Ad ad, String key, String value) {
        // The ad call manager and banner forwarders carry only the ad. The interstitial and reward
        // forwarders also carry the key and value.
        ArgumentChecks.consumeIfPresent(adCallManagerRef, new ActionDispatcher(ad));
        ArgumentChecks.consumeIfPresent(interstitialListenerRef, new AdEventForwarder(ad, key, value, 2));
        ArgumentChecks.consumeIfPresent(bannerRef, new TaskDispatcher(ad));
        ArgumentChecks.consumeIfPresent(rewardRef, new AdEventNotifier(ad, key, value, 1));
    }

    /** The impression; none of the targets takes it, so it is passed on to none. */
    @Override
    public final void onLoaded() {
    }

    @Override
    public final void onRefresh() {
        try {
            // Reading the reference once into v keeps the null check and the call on the same
            // object, even if another thread swaps the target in between.
            var v = adCallManagerRef.get();
            if (v != null) v.notifyRefresh();
        } catch (RemoteException e) {
            // A failed remote call is logged here and the method goes on to the next target.
            SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-9bb50555c91f7d3c3917b17aebe6f72c3af622480e8c00d5264f7710ab80e29d7561c52c00ceb1aa7305cf2210bfe7f2", "ScKit-eb7a9c7690543227"), e);
        } catch (NullPointerException e) {
            // A NullPointerException thrown inside the target is logged as a warning instead of
            // reaching the caller.
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-5342535012828c15fd336f9d8a212efdaff4f55d68abc4426cea3d1913eae3be8972c5f78d1d6d5170ca6401d32bdd564f8a9655ccc95245191edc2613ae6271413e51bc594eed730052e1af17d2f62b", "ScKit-eb7a9c7690543227"), e);
        }
        // The banner's refresh runs between the ad call manager's notifyRefresh and
        // notifyRefreshComplete, so that target sees the banner step bracketed by the two notices.
        try {
            var v = bannerRef.get();
            if (v != null) v.handleRefresh();
        } catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-9bb50555c91f7d3c3917b17aebe6f72c3af622480e8c00d5264f7710ab80e29d7561c52c00ceb1aa7305cf2210bfe7f2", "ScKit-eb7a9c7690543227"), e);
        } catch (NullPointerException e) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-5342535012828c15fd336f9d8a212efdaff4f55d68abc4426cea3d1913eae3be8972c5f78d1d6d5170ca6401d32bdd564f8a9655ccc95245191edc2613ae6271413e51bc594eed730052e1af17d2f62b", "ScKit-eb7a9c7690543227"), e);
        }
        // The completion notice is still sent when either earlier step failed, because each step
        // catches its own exceptions.
        try {
            var v = adCallManagerRef.get();
            if (v != null) v.notifyRefreshComplete();
        } catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-9bb50555c91f7d3c3917b17aebe6f72c3af622480e8c00d5264f7710ab80e29d7561c52c00ceb1aa7305cf2210bfe7f2", "ScKit-eb7a9c7690543227"), e);
        } catch (NullPointerException e) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-5342535012828c15fd336f9d8a212efdaff4f55d68abc4426cea3d1913eae3be8972c5f78d1d6d5170ca6401d32bdd564f8a9655ccc95245191edc2613ae6271413e51bc594eed730052e1af17d2f62b", "ScKit-eb7a9c7690543227"), e);
        }
    }

    @Override
    public final void onAdMetadataChanged() {
        // Only the metadata target receives metadata changes.
        ArgumentChecks.consumeIfPresent(overlayListenerRef, AdMetadataListener::onAdMetadataChanged);
    }

    @Override
    public final void onSignal(ExperimentInfo signal) {
        // Only the native call target hears signals.
        ArgumentChecks.consumeIfPresent(nativeCallRef, new ExperimentInfoForwarder(signal, 2));
    }

    @Override
    public final void onDestroy() {
        // Destroy reaches only the ad call manager; the banner target is not told.
        try {
            var v = adCallManagerRef.get();
            if (v != null) v.notifyDestroy();
        } catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-02cc1da74e7b353c86347f940e8b16b79cc84847ee9f68e10cadc6b09f60d32ba5a356e041965089b5b1e41a5882e050", "ScKit-70697bc60041d91e"), e);
        } catch (NullPointerException e) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-13b67836927c990cfbe6474ea55ad2d756de64153487d33d9b995f4957a23282b5823105efb9965e7f682bca7c43b24d610ab3c6b4ca3ed2d8d49123bd22564784c0d462943ac250e321d1537e0fbe0a", "ScKit-70697bc60041d91e"), e);
        }
    }

    @Override
    public final void dispatchEvent(ParcelableAccount account) {
        // Two forwarders are sent to the same target, first the RequestForwarder and then the
        // RequestNotifier. Both carry the account and the value 3.
        ArgumentChecks.consumeIfPresent(adCallManagerRef, new RequestForwarder(account, 3));
        ArgumentChecks.consumeIfPresent(adCallManagerRef, new RequestNotifier(account, 3));
    }

    @Override
    public final void onClose() {
        // Close goes to the banner target alone.
        try {
            var v = bannerRef.get();
            if (v != null) v.handleClose();
        } catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-9bb50555c91f7d3c3917b17aebe6f72c3af622480e8c00d5264f7710ab80e29d7561c52c00ceb1aa7305cf2210bfe7f2", "ScKit-eb7a9c7690543227"), e);
        } catch (NullPointerException e) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-5342535012828c15fd336f9d8a212efdaff4f55d68abc4426cea3d1913eae3be8972c5f78d1d6d5170ca6401d32bdd564f8a9655ccc95245191edc2613ae6271413e51bc594eed730052e1af17d2f62b", "ScKit-eb7a9c7690543227"), e);
        }
    }

    @Override
    public final void onPause() {
        // On pause the controller is told before the banner. On resume and start, only the banner
        // is told.
        try {
            var v = controllerRef.get();
            if (v != null) v.onPaused();
        } catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-02cc1da74e7b353c86347f940e8b16b79cc84847ee9f68e10cadc6b09f60d32ba5a356e041965089b5b1e41a5882e050", "ScKit-70697bc60041d91e"), e);
        } catch (NullPointerException e) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-13b67836927c990cfbe6474ea55ad2d756de64153487d33d9b995f4957a23282b5823105efb9965e7f682bca7c43b24d610ab3c6b4ca3ed2d8d49123bd22564784c0d462943ac250e321d1537e0fbe0a", "ScKit-70697bc60041d91e"), e);
        }
        try {
            var v = bannerRef.get();
            if (v != null) v.handlePause();
        } catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-02cc1da74e7b353c86347f940e8b16b79cc84847ee9f68e10cadc6b09f60d32ba5a356e041965089b5b1e41a5882e050", "ScKit-70697bc60041d91e"), e);
        } catch (NullPointerException e) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-13b67836927c990cfbe6474ea55ad2d756de64153487d33d9b995f4957a23282b5823105efb9965e7f682bca7c43b24d610ab3c6b4ca3ed2d8d49123bd22564784c0d462943ac250e321d1537e0fbe0a", "ScKit-70697bc60041d91e"), e);
        }
    }

    @Override
    public final void onResume() {
        try {
            var v = bannerRef.get();
            if (v != null) v.handleResume();
        } catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-02cc1da74e7b353c86347f940e8b16b79cc84847ee9f68e10cadc6b09f60d32ba5a356e041965089b5b1e41a5882e050", "ScKit-70697bc60041d91e"), e);
        } catch (NullPointerException e) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-13b67836927c990cfbe6474ea55ad2d756de64153487d33d9b995f4957a23282b5823105efb9965e7f682bca7c43b24d610ab3c6b4ca3ed2d8d49123bd22564784c0d462943ac250e321d1537e0fbe0a", "ScKit-70697bc60041d91e"), e);
        }
    }

    @Override
    public final void onStart() {
        try {
            var v = bannerRef.get();
            if (v != null) v.handleStart();
        } catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-02cc1da74e7b353c86347f940e8b16b79cc84847ee9f68e10cadc6b09f60d32ba5a356e041965089b5b1e41a5882e050", "ScKit-70697bc60041d91e"), e);
        } catch (NullPointerException e) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-13b67836927c990cfbe6474ea55ad2d756de64153487d33d9b995f4957a23282b5823105efb9965e7f682bca7c43b24d610ab3c6b4ca3ed2d8d49123bd22564784c0d462943ac250e321d1537e0fbe0a", "ScKit-70697bc60041d91e"), e);
        }
    }

    @Override
    public final void onFlush() {
        // Flush is passed on as the session Task's own onFlush.
        ArgumentChecks.consumeIfPresent(sessionRef, Task::onFlush);
    }

    @Override
    public final void onStop() {
        // The host's dispatcher is read into a local once, so the null check and the call use the
        // same object. It is signalled before either target is stopped.
        ActionDispatcher dispatcher = this.host.dispatcher;
        if (dispatcher != null) {
            dispatcher.onSignal();
        }

        // Stop goes to the ad call manager and then the banner, each step guarded on its own.
        try {
            var v = adCallManagerRef.get();
            if (v != null) v.notifyStop();
        } catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-02cc1da74e7b353c86347f940e8b16b79cc84847ee9f68e10cadc6b09f60d32ba5a356e041965089b5b1e41a5882e050", "ScKit-70697bc60041d91e"), e);
        } catch (NullPointerException e) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-13b67836927c990cfbe6474ea55ad2d756de64153487d33d9b995f4957a23282b5823105efb9965e7f682bca7c43b24d610ab3c6b4ca3ed2d8d49123bd22564784c0d462943ac250e321d1537e0fbe0a", "ScKit-70697bc60041d91e"), e);
        }

        try {
            var v = bannerRef.get();
            if (v != null) v.handleStop();
        } catch (RemoteException e) {
            SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-02cc1da74e7b353c86347f940e8b16b79cc84847ee9f68e10cadc6b09f60d32ba5a356e041965089b5b1e41a5882e050", "ScKit-70697bc60041d91e"), e);
        } catch (NullPointerException e) {
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-13b67836927c990cfbe6474ea55ad2d756de64153487d33d9b995f4957a23282b5823105efb9965e7f682bca7c43b24d610ab3c6b4ca3ed2d8d49123bd22564784c0d462943ac250e321d1537e0fbe0a", "ScKit-70697bc60041d91e"), e);
        }
    }

    @Override
    public final void onAdFailed(ParcelableAccount config) {
        // userId is read before anything is forwarded, so a null config throws
        // NullPointerException here and no target is reached.
        int userId = config.userId;
        // The controller gets the whole config first, then a BoundedQueue built from the user id
        // and 6. The banner gets one built from the user id and 7.
        ArgumentChecks.consumeIfPresent(controllerRef, new ConfigureForwarder(config, 3));
        ArgumentChecks.consumeIfPresent(controllerRef, new callbacks.BoundedQueue(userId, 6));
        ArgumentChecks.consumeIfPresent(bannerRef, new callbacks.BoundedQueue(userId, 7));
    }
}
