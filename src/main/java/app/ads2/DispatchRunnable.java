/*
 * Wraps many unrelated deferred actions in one Runnable, so each can be posted to a handler or
 * executor as a single object. Each constructor stores its argument in target and a fixed code in
 * type. run() switches on that code, casts target back to the matching class and performs that
 * class's action. The actions include attaching clients, failing callbacks with errors or
 * timeouts, completing futures once, draining queues, clearing stored values and building a JSON
 * state event for a web bridge. Apart from the timeout action, which clears target, an instance
 * keeps no state between runs, so running it again repeats its action.
 */
package app.ads2;

import ads.Session;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.binder.LocalWrapper;
import app.ads2.Checks;
import app.core.AppContainer;
import app.measurement.ServiceHost;
import app.measurement.DelayedTask;
import app.measurement.SessionStartTask;
import app.measurement.SettingRegistry;
import app.sync.ClockSyncCache;
import app.tasks.ListenerRunnable;
import app.tasks.TaskCompletionSource;
import app.ads2.Logger2;
import app.task.PreferenceStore;
import strings.StringDecoder;

/**
 * Runs one of several deferred actions; the constructor used picks the action.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(); each constructor sets it to a fixed value. The values are not
     * assigned in declaration order: for example the Dispatcher constructor uses 10 and the
     * ResultAdapter constructor uses 3.
     */
    public final int type;
    /**
     * The object the chosen action works on. It is an Object, so run() must cast it back to the
     * class its constructor took. The timeout action (type 24) sets it to null after its first
     * use.
     */
    public Object target;

    public DispatchRunnable(BannerLoader bannerAdController) {
        this.type = 0;
        this.target = bannerAdController;
    }

    public DispatchRunnable(AtomicReference atomicReference) {
        this.type = 1;
        this.target = atomicReference;
    }

    public DispatchRunnable(Dispatcher dispatcher) {
        this.type = 10;
        this.target = dispatcher;
    }

    public DispatchRunnable(ResultAdapter resultAdapter) {
        this.type = 3;
        this.target = resultAdapter;
    }

    /**
     * Holds the scheduler only through a WeakReference, so this runnable does not keep it alive;
     * case 6 then does nothing if it has been collected.
     */
    public DispatchRunnable(DelayedTaskScheduler delayedTaskScheduler) {
        this.type = 6;
        this.target = new WeakReference<>(delayedTaskScheduler);
    }

    public DispatchRunnable(Callback2 callback) {
        this.type = 2;
        this.target = callback;
    }

    public DispatchRunnable(ClockSyncCache clockSyncCache) {
        this.type = 26;
        this.target = clockSyncCache;
    }

    public DispatchRunnable(TrackingCallbacks trackingCallbacks) {
        this.type = 7;
        this.target = trackingCallbacks;
    }

    public DispatchRunnable(NativeAdView nativeAdView) {
        this.type = 8;
        this.target = nativeAdView;
    }

    public DispatchRunnable(OverlayAdPresenter overlayAdPresenter) {
        this.type = 9;
        this.target = overlayAdPresenter;
    }

    public DispatchRunnable(ServiceConnector3 serviceConnector3) {
        this.type = 12;
        this.target = serviceConnector3;
    }

    public DispatchRunnable(AdServiceConnector adServiceConnector) {
        this.type = 13;
        this.target = adServiceConnector;
    }

    public DispatchRunnable(SupplierModule serviceHolder) {
        this.type = 14;
        this.target = serviceHolder;
    }

    public DispatchRunnable(AdCallbackHolder adCallbackHolder) {
        this.type = 18;
        this.target = adCallbackHolder;
    }

    public DispatchRunnable(AppOpenAdLoaderBase appOpenAdLoaderBase) {
        this.type = 16;
        this.target = appOpenAdLoaderBase;
    }

    public DispatchRunnable(AdSessionState adSessionState) {
        this.type = 17;
        this.target = adSessionState;
    }

    public DispatchRunnable(SignalsLoader signalsLoader) {
        this.type = 19;
        this.target = signalsLoader;
    }

    public DispatchRunnable(CallbackRelay callbackRelay) {
        this.type = 21;
        this.target = callbackRelay;
    }

    public DispatchRunnable(AdMediationWrapper adMediationWrapper) {
        this.type = 15;
        this.target = adMediationWrapper;
    }

    public DispatchRunnable(AdLoaderImpl adLoaderImpl) {
        this.type = 20;
        this.target = adLoaderImpl;
    }

    public DispatchRunnable(BatchingEventQueue batchingEventQueue) {
        this.type = 22;
        this.target = batchingEventQueue;
    }

    public DispatchRunnable(ViewTracker viewTracker) {
        this.type = 23;
        this.target = viewTracker;
    }

    public DispatchRunnable(DelayedSignal delayedSignal) {
        this.type = 4;
        this.target = delayedSignal;
    }

    /**
     * Code 29 has no case of its own in run() and is handled by the default branch.
     */
    public DispatchRunnable(TaskCompletionSource taskCompletionSource) {
        this.type = 29;
        this.target = taskCompletionSource;
    }

    public DispatchRunnable(ListenerRunnable listenerRunnable) {
        this.type = 28;
        this.target = listenerRunnable;
    }

    public DispatchRunnable(SessionStartTask sessionStartTask) {
        this.type = 27;
        this.target = sessionStartTask;
    }

    public DispatchRunnable(AdOverlayController adOverlayController) {
        this.type = 11;
        this.target = adOverlayController;
    }

    /**
     * Type 24 is the only action that changes target; after it starts, later runs find target null
     * and return at once.
     */
    public DispatchRunnable(TimedFuture timedFuture) {
        this.type = 24;
        this.target = timedFuture;
    }

    public DispatchRunnable(ReleaseListener releaseListener) {
        this.type = 25;
        this.target = releaseListener;
    }

    public DispatchRunnable(FailableOperation failableOperation) {
        this.type = 5;
        this.target = failableOperation;
    }

    @Override
    public final void run() {
        // A local copy of the final field; the switch below has one case per code, and each case
        // ends in a return.
        int type = this.type;
        // Used only by type 27, where it is cleared when the encryptionEnabled setting is off.
        boolean hasElapsed = true;
        // Loop counter used only by type 27's neighbour, type 25, to walk the track buffer array
        // from the first element.
        int index = 0;
        switch (type) {
            case 0:
                BannerLoader bannerAdController = (BannerLoader) this.target;
                // With no client set, this action does nothing at all.
                ClientInterface clientInterface = bannerAdController.signals.client;
                if (clientInterface != null) {
                    try {
                        // Passes the provider's config and the context wrapped in a LocalWrapper;
                        // a RemoteException from the attach is logged and not rethrown.
                        clientInterface.attach(bannerAdController.provider.getConfig(), new LocalWrapper<>(bannerAdController.context));
                    } catch (RemoteException e) {
                        Logger2.logError(StringDecoder.StringDecryptor("ScKit-7cc31a0ad62db0f5333ec523fd33a9fb9e6288d8a4decd21fb08188f3b90977343203c9ad9ef35610ca281b338e21514", "ScKit-c268994b26d2d356"), e);
                    }
                }
                return;
            case 1:
                // getAndSet(null) takes the runnable and clears the slot in one atomic step, so
                // the stored runnable runs at most once, even if several threads run this action
                // or it is posted more than once.
                Runnable runnable = (Runnable) ((AtomicReference) this.target).getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 2:
                ((Callback2) this.target).onFailure(new AdLoadException(3));
                return;
            case 3:
                ((ResultAdapter) this.target).busy = false;
                return;
            case 4:
                DelayedSignal delayedSignal = (DelayedSignal) this.target;
                // The isDone check and the completion happen under the signal's monitor, so they
                // cannot interleave with other code that also locks this signal; an already
                // completed future is left as it is.
                synchronized (delayedSignal) {
                    if (!delayedSignal.resultFuture.isDone()) {
                        delayedSignal.resultFuture.l(Boolean.TRUE);
                    }
                }
                return;
            case 5:
                FailableOperation failableOperation = (FailableOperation) this.target;
                // Logging, the failure callback and setting failed all happen under the
                // operation's monitor. The flag is set only after onFailure returns, so code that
                // checks failed while holding the same lock sees it set only once the failure has
                // been reported.
                synchronized (failableOperation) {
                    Logger2.logError(StringDecoder.StringDecryptor("ScKit-14452983c19a87af8af870452f39a53c090864a02fc4fc0c3c3dc846c14601df0f4643a53fad7ab1447d735a5c989b702f2f704ad55f4b40a734a7112215055b", "ScKit-e96e4c569beb3649"));
                    failableOperation.onFailure(new OperationException(StringDecoder.StringDecryptor("ScKit-3ffe94dbf1c0976e2db191e3e33564e090312f5bd2df2da37226da15d29e6fc3", "ScKit-e96e4c569beb3649")));
                    failableOperation.failed = true;
                }
                return;
            case 6:
                // get() returns null once the scheduler has been collected; in that case no
                // listener is notified.
                ListenerRegistry listenerRegistry = (DelayedTaskScheduler) ((WeakReference) this.target).get();
                if (listenerRegistry != null) {
                    // Calls onAdOpened on each listener that notifyListeners hands to the action.
                    listenerRegistry.notifyListeners((ListenerAction<AdEventListener>) AdEventListener::onAdOpened);
                    return;
                }
                return;
            case 7:
                ((TrackingCallbacks) this.target).reportReady();
                return;
            case 8:
                NativeAdView nativeAdView = (NativeAdView) this.target;
                // Creates the main view only on the first run, using the container's context. The
                // layout params are MATCH_PARENT (-1) wide and 0 high.
                if (nativeAdView.mainView == null) {
                    nativeAdView.mainView = new View(nativeAdView.container.getContext());
                    nativeAdView.mainView.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                }
                // Adds the view only if the container is not already its parent, so repeated runs
                // do not add it twice.
                if (nativeAdView.container != nativeAdView.mainView.getParent()) {
                    nativeAdView.container.addView(nativeAdView.mainView);
                    return;
                }
                return;
            case 9:
                OverlayAdPresenter overlayAdPresenter = (OverlayAdPresenter) this.target;
                try {
                    // A RemoteException from destroy is logged and swallowed, so the runnable
                    // returns normally either way.
                    overlayAdPresenter.destroy();
                    return;
                } catch (RemoteException e2) {
                    Logger2.logThrowable(StringDecoder.StringDecryptor("ScKit-0190e886e1a4786003a0fad5b9c7ac3d2428c447a41b991447edba081766002411898fbc40f1865241277b0929fd7709", "ScKit-4ab33aebe208cb7b"), e2);
                    return;
                }
            case 10:
                Dispatcher dispatcher = (Dispatcher) this.target;
                ((AdNetworkClient) dispatcher.secondary).listener.onResult((Map) dispatcher.primary);
                return;
            case 11:
                AdOverlayController adOverlayController = (AdOverlayController) this.target;
                // The event name and bridge are read before the lock; only the JSON building below
                // holds the consent manager's monitor.
                AdResponse jsBridge = adOverlayController.webView;
                String eventName = StringDecoder.StringDecryptor("ScKit-2eb6d807b14fa321b4f216de98ba573121d643875d98f42029250c3d22529844", "ScKit-b8d453b5d2b7dd11");
                ConsentManager consentManager = adOverlayController.pendingRequest;
                JSONObject jSONObject;
                // Holding the manager's lock keeps its fields consistent while they are copied
                // into the JSON object.
                synchronized (consentManager) {
                    jSONObject = new JSONObject();
                    try {
                        jSONObject.put(StringDecoder.StringDecryptor("ScKit-612f0ac5a7047a3fb8a2abbe890e2549", "ScKit-e6ec06105641a5fa"), StringDecoder.StringDecryptor("ScKit-098c428915c0e1333dfad2ff164a9529", "ScKit-e6ec06105641a5fa"));
                        jSONObject.put(StringDecoder.StringDecryptor("ScKit-e787a72d0b20863df035b4ab7ba5f35abba7fe8924a7e598422d448730b49d11", "ScKit-e6ec06105641a5fa"), consentManager.state);
                        jSONObject.put(StringDecoder.StringDecryptor("ScKit-de6f01edc171c3db66d3dc1dfe4350e1", "ScKit-e6ec06105641a5fa"), consentManager.factory.create());
                        AppContainer appContainer = AppContainer.INSTANCE;
                        // The stored value expires once its time (in seconds) has passed.
                        if (consentManager.expiryTime < appContainer.clock.currentTimeMillis() / 1000) {
                            consentManager.consentVersion = StringDecoder.StringDecryptor("ScKit-abf7732e0e958991b348e2baddaa6f5f", "ScKit-717cfc6edfc06ae7");
                        }
                        jSONObject.put(StringDecoder.StringDecryptor("ScKit-00330a5a901f421baac327696477d5fe", "ScKit-717cfc6edfc06ae7"), consentManager.consentVersion);
                        jSONObject.put(StringDecoder.StringDecryptor("ScKit-2eab21f6b512861384fe7837473362f6", "ScKit-717cfc6edfc06ae7"), consentManager.buildEventJson());
                        jSONObject.put(StringDecoder.StringDecryptor("ScKit-d68bcd1565f677d8f492d609f9519a67", "ScKit-717cfc6edfc06ae7"), consentManager.storage.toJson());
                        // The stored defaults JSON is parsed and nested only when it is non-empty;
                        // a malformed value throws JSONException and is handled by the catch
                        // below.
                        String str = ((PreferenceStore) appContainer.appState.getPreferenceStore()).getDefaults().json;
                        if (!TextUtils.isEmpty(str)) {
                            jSONObject.put(StringDecoder.StringDecryptor("ScKit-dba10ba12f78f2fda842ed5de6f3eab3", "ScKit-f986743f1812dd1e"), new JSONObject(str));
                        }
                        ConfigRegistry configRegistry = ConfigRegistry.INSTANCE;
                        // The flag value is unboxed from the registry, and policy must be
                        // non-empty. Only then is the policy logged at debug level and added as a
                        // nested JSON object.
                        if (((Boolean) configRegistry.flags.get(ConfigKeys.REPORT_EXTRA_DATA)).booleanValue() && !TextUtils.isEmpty(consentManager.policy)) {
                            String debugMessage = StringDecoder.StringDecryptor("ScKit-74fd13d4d667bca278e7b4f150a1e34fdf134762fe7d4d54dcaa2c644e010cbc", "ScKit-f986743f1812dd1e");
                            String extraText = String.valueOf(consentManager.policy);
                            // String.valueOf never returns null, and this branch already requires
                            // a non-empty policy. The concatenation path is therefore the one
                            // taken here.
                            if (extraText.length() != 0) {
                                debugMessage = debugMessage.concat(extraText);
                            } else {
                                debugMessage = new String(debugMessage);
                            }
                            Logger2.logDebug(debugMessage);
                            jSONObject.put(StringDecoder.StringDecryptor("ScKit-134bd68f003c9176d4fe09a1c77de80748d4416eba23bedb3608fc5f87b2dea6", "ScKit-a82787f9df3a6e80"), new JSONObject(consentManager.policy));
                        }
                        // The consent params and mode are added only when this second flag is on,
                        // independent of the first flag.
                        if (((Boolean) configRegistry.flags.get(ConfigKeys.REPORT_CONSENT_MODE)).booleanValue()) {
                            jSONObject.put(StringDecoder.StringDecryptor("ScKit-a626393545cef0f54c4dd0a1bf7df34b", "ScKit-a82787f9df3a6e80"), consentManager.consentParams);
                            jSONObject.put(StringDecoder.StringDecryptor("ScKit-a8ebbb652dfe6cc7e68707f29fa47772", "ScKit-a82787f9df3a6e80"), consentManager.consentMode);
                        }
                    } catch (JSONException e3) {
                        // A JSON failure is reported and logged but not rethrown. The keys added
                        // before the failure stay in the object, and that partial object is still
                        // sent below.
                        AppContainer.INSTANCE.appState.logException(e3, StringDecoder.StringDecryptor("ScKit-8193d741b81a0374bae002712241a3764048946bce5f7a0068db297c7fc47273", "ScKit-4e7205a405c18680"));
                        Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-13788606cb630d6af6539efe5b07943d67c007c292ee75080af2e9b137c6c1be8de040217da0d2dde14792a4276461bf", "ScKit-4e7205a405c18680"), e3);
                    }
                }
                // Sent after the lock is released, so the bridge call does not run while the
                // consent manager is locked.
                jsBridge.sendFormatted(eventName, jSONObject.toString());
                return;
            case 12:
                ((ServiceConnector3) this.target).disconnect();
                return;
            case 13:
                ((AdServiceConnector) this.target).disconnect();
                return;
            case 14:
                // Calls the supplier and checks that the result is non-null; the returned value
                // itself is not kept.
                Checks.requireNotNull(((SupplierModule) this.target).supplier.get(), StringDecoder.StringDecryptor("ScKit-2caeaf675e87f177379b0a482923a3fe", "ScKit-b8d453b5d2b7dd11"));
                return;
            case 15:
                ((AdCallbackHolder) ((CmacSigner) ((SnapshotHolder) ((AdMediationWrapper) this.target).delegate).object02).extra).dispatchPending();
                return;
            case 16:
                ((AppOpenAdLoaderBase) this.target).registry.notifyError(com.google.android.gms.internal.ads.d_2.n(6, null, null));
                return;
            case 17:
                ((AdSessionState) this.target).registry.notifyError(com.google.android.gms.internal.ads.d_2.n(6, null, null));
                return;
            case 18:
                ((AdCallbackHolder) this.target).dispatchPending();
                return;
            case 19:
                ((SignalsLoader) this.target).signalsConfig.reportError(com.google.android.gms.internal.ads.d_2.n(6, null, null));
                return;
            case 20:
                ((AdLoaderImpl) this.target).adSignalProvider.onAdFailed(com.google.android.gms.internal.ads.d_2.n(6, null, null));
                return;
            case 21:
                ((CallbackRelay) this.target).onPause();
                return;
            case 22:
                BatchingEventQueue batchingEventQueue = (BatchingEventQueue) this.target;
                // Removes and sends pending items one at a time until the queue is empty. An item
                // added by another thread during the loop is sent in the same run, and a send that
                // throws stops the drain and leaves the remaining items queued.
                while (!batchingEventQueue.pending.isEmpty()) {
                    batchingEventQueue.delegate.send(batchingEventQueue.pending.remove());
                }
                return;
            case 23:
                TsExtractor parserPool = ((ViewTracker) this.target).parserPool;
                ((Session) parserPool.source).enqueue(new DelegateTask(parserPool));
                return;
            case 24:
                TimedFuture timedFuture = (TimedFuture) this.target;
                // A null target means an earlier run already handled this timeout, so the action
                // does nothing.
                if (timedFuture != null) {
                    ObservableFuture delegate = timedFuture.delegate;
                    if (delegate != null) {
                        // Cleared before completing or failing, so later runs of this runnable
                        // return at once.
                        this.target = null;
                        // If the wrapped future finished before the timeout fired, its outcome is
                        // copied and no timeout is reported.
                        if (delegate.isDone()) {
                            timedFuture.completeWith(delegate);
                            return;
                        }
                        // Fail with a timeout message, then cancel the wrapped future in any case.
                        try {
                            ScheduledFuture scheduledFuture = timedFuture.timer;
                            // The timer field is cleared so the timer is used only once; the local
                            // copy is kept to read its remaining delay.
                            timedFuture.timer = null;
                            String message = StringDecoder.StringDecryptor("ScKit-7040ce062d0493d073a25da2d0629c16", "ScKit-0671583a2e571476");
                            String fullMessage;
                            try {
                                if (scheduledFuture != null) {
                                    // Uses the absolute remaining delay in milliseconds. The extra
                                    // detail is added only if it is more than 10, so a timer that
                                    // fired on time adds nothing. Example: a delay of -250 gives
                                    // abs 250, which is appended between the two fixed fragments.
                                    long abs = Math.abs(scheduledFuture.getDelay(TimeUnit.MILLISECONDS));
                                    if (abs > 10) {
                                        message = new StringBuilder(75).append(message)
                                                .append(StringDecoder.StringDecryptor("ScKit-a5e6a10f1f48f84d505838360f9910396f6636b7d38623ccb6b6e7068689bf3e", "ScKit-0671583a2e571476"))
                                                .append(abs)
                                                .append(StringDecoder.StringDecryptor("ScKit-ecda7a9722df4faf07b0ed339c0fd3d3a91fe80ddc5eccfd7c8b65973048e83a", "ScKit-0671583a2e571476"))
                                                .toString();
                                    }
                                }
                                String delegateText = delegate.toString();
                                // Sized for the message, a two-character separator and the
                                // delegate's text.
                                int capacity = message.length() + 2 + delegateText.length();
                                fullMessage = new StringBuilder(capacity).append(message)
                                        .append(StringDecoder.StringDecryptor("ScKit-301071a7570053795c03ec429b254ef2", "ScKit-8a55d1c4a1e0434e"))
                                        .append(delegateText)
                                        .toString();
                            } catch (Throwable th) {
                                // If building the message fails, the future still fails, with the
                                // shorter message, and the original throwable is rethrown.
                                timedFuture.fail(new FutureTimeoutException(message));
                                throw th;
                            }
                            timedFuture.fail(new FutureTimeoutException(fullMessage));
                        } finally {
                            // Runs on every path out of the try, so the wrapped future is
                            // cancelled with interruption allowed whether or not the failure
                            // message was built.
                            delegate.cancel(true);
                        }
                    }
                }
                return;
            case 25:
                com.google.android.gms.internal.ads.i1_2 mediaPeriod = (com.google.android.gms.internal.ads.i1_2) (ReleaseListener) this.target;
                TrackBuffer[] trackBuffers = mediaPeriod.q;
                int length = trackBuffers.length;
                for (; index < length; index++) {
                    TrackBuffer trackBuffer = trackBuffers[index];
                    // Each buffer is reset with true, and its session and session data are dropped
                    // only when a session is set.
                    trackBuffer.reset(true);
                    if (trackBuffer.session != null) {
                        trackBuffer.session = null;
                        trackBuffer.sessionData = null;
                    }
                }
                ExtractorHolder adMediationWrapper = mediaPeriod.j;
                // Clears the holder's payload when one is present and always clears its source.
                if (((StreamExtractor) adMediationWrapper.payload) != null) {
                    adMediationWrapper.payload = null;
                }
                adMediationWrapper.source = null;
                return;
            case 26:
                long syncedTime = ((ClockSyncCache) this.target).getSyncedTime();
                // A synced time of -1 skips this branch, and so does a current time at or before
                // it. Example: syncedTime 5000 with the current time at 6000 clears both stored
                // keys; at 4000 nothing is removed.
                if (syncedTime != -1 && System.currentTimeMillis() > syncedTime) {
                    Context context = ((ClockSyncCache) this.target).context;
                    String prefsName = StringDecoder.StringDecryptor("ScKit-599ea1662d3559769874d911eb32a964754efb2a302e25f0d66151b7cfab99b1", "ScKit-7be1e63da4e3fb70");
                    // commit() writes synchronously and reports success, which is why the result
                    // can be checked here.
                    boolean committed = context.getSharedPreferences(prefsName, 0).edit().remove(StringDecoder.StringDecryptor("ScKit-1bc7731932c0e66823cb2339f42a8e75", "ScKit-7be1e63da4e3fb70")).commit();
                    String tag = StringDecoder.StringDecryptor("ScKit-82c3129ea56a7a096169ba27bc78dc1a", "ScKit-3ab8fba98b515de4");
                    // A failed removal is logged with the package name; the second key is still
                    // removed.
                    if (!committed) {
                        String packageName = String.valueOf(context.getPackageName());
                        String message = StringDecoder.StringDecryptor("ScKit-712635eb07986468126e69d58641100f9ef3aae6efe154b0e0f09a775d43bcc47867725e2dfa4df24fde93bb6e9de95e", "ScKit-3ab8fba98b515de4");
                        if (packageName.length() != 0) {
                            message = message.concat(packageName);
                        } else {
                            message = new String(message);
                        }
                        Log.e(tag, message);
                    }
                    // The second key is removed and checked separately, so one failed commit does
                    // not stop the other removal.
                    if (!context.getSharedPreferences(prefsName, 0).edit().remove(StringDecoder.StringDecryptor("ScKit-fae199d15931a6050696593e6e3be7f7aa75ab279821eb4dcfe22ea8d03eeb22", "ScKit-3ab8fba98b515de4")).commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        String message = StringDecoder.StringDecryptor("ScKit-712635eb07986468126e69d58641100f5899226bd26211ed60100ba28c22b13156062a3d1cd5283c2f14b0a913ab057659b0abf7032124f43d1f0dbf247338a1", "ScKit-3ab8fba98b515de4");
                        if (packageName.length() != 0) {
                            message = message.concat(packageName);
                        } else {
                            message = new String(message);
                        }
                        Log.e(tag, message);
                    }
                }
                return;
            case 27:
                SessionStartTask sessionStartTask = (SessionStartTask) this.target;
                androidx.appcompat.widget.d0_2 handler = sessionStartTask.handler;
                // The timestamp is used for the event logged at the end; elapsedRealtime is used
                // for the duration and is stored as the new lastTime.
                long timestamp = sessionStartTask.timestamp;
                long elapsedRealtime = sessionStartTask.elapsedRealtime;
                ((ServiceHost) handler.d).g();
                ((ServiceHost) handler.d).a.x().verbose.log(StringDecoder.StringDecryptor("ScKit-f46bf7f5039e4a6f9bfe2a82ce18a07f4e73b714a7b37f6d6e4d9eb115d1c70a53dcd0bf6691c5ce9de9ea29e1389a1d", "ScKit-634be2c7557b17ee"));
                ((ServiceHost) handler.d).a.r().p.set(true);
                Bundle bundle = new Bundle();
                // The duration bundle and the task state update are skipped when config.v() is
                // true; the event below is logged either way, possibly with an empty bundle.
                if (!((ServiceHost) handler.d).a.config.v()) {
                    ((DelayedTask) ((ServiceHost) handler.d).taskState.source).cancel();
                    if (((ServiceHost) handler.d).a.config.getBoolean(null, SettingRegistry.encryptionEnabled)) {
                        // The duration is the time since the previous stored elapsed value.
                        // Example: previous 10,000 and current 12,500 put 2500 into the bundle,
                        // and lastTime becomes 12,500.
                        long previousElapsed = ((ServiceHost) handler.d).taskState.lastTime;
                        ((ServiceHost) handler.d).taskState.lastTime = elapsedRealtime;
                        bundle.putLong(StringDecoder.StringDecryptor("ScKit-4f471a4d92bfce6d0c7fec8abcc2144c", "ScKit-7be1e63da4e3fb70"), elapsedRealtime - previousElapsed);
                        com.google.android.gms.measurement.internal.f_2.v(((ServiceHost) handler.d).a.v().getCurrentScreen(true), bundle, true);
                    } else {
                        // With the setting off, the bundle stays empty and logElapsed is told no
                        // duration was recorded.
                        hasElapsed = false;
                    }
                    ((ServiceHost) handler.d).taskState.logElapsed(false, hasElapsed, elapsedRealtime);
                }
                ((ServiceHost) handler.d).a.t().logInternalEvent(StringDecoder.StringDecryptor("ScKit-378a3c263c14cad46c9f9c34939f6fb8", "ScKit-7be1e63da4e3fb70"), StringDecoder.StringDecryptor("ScKit-6870e61f69d65532aa6f71d7a5d80d28", "ScKit-7be1e63da4e3fb70"), timestamp, bundle);
                return;
            case 28:
                // The listener is read and called while the lock is held, so it cannot be swapped
                // between the null check and the call; a null listener is skipped.
                synchronized (((ListenerRunnable) this.target).lock) {
                    Object listener = ((ListenerRunnable) this.target).listener;
                    if ((TaskListener) listener != null) {
                        ((TaskListener) listener).onComplete();
                    }
                }
                return;
            // Type 29 lands here, and so does any type not matched above. The cast assumes the
            // target is a TaskCompletionSource.
            default:
                ((TaskCompletionSource) this.target).setException(new TimeoutException());
                return;
        }
    }
}
