/*
 * Runs one of about thirty unrelated small jobs, picked by an integer kind that each constructor
 * fixes, against two stored objects: a target and a payload. Each constructor chooses its kind
 * from its argument types and places the arguments in the two fields, sometimes in reverse order,
 * and run() casts them back to the same types. The jobs touch playback state, media-format
 * reporting, on-screen text scanning, web-view ad loading, native-ad asset registration, mediation
 * adapter start-up and event forwarding. Nothing is shared between instances, so each object does
 * exactly one thing each time run() is called.
 */
package ads.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbye;

import app.ads.bridge.AppContext;
import app.ads2.ActionData;
import app.ads2.CaptionTrack;
import app.ads2.AdLoadBuilder;
import app.ads2.MediationConfig;
import app.ads2.AdMediationWrapper;
import app.ads2.AdOverlay;
import app.ads2.AdViewSession;
import app.ads2.AdRequestListener;
import app.ads2.AdViewAttacher;
import app.ads2.AdWebView2;
import app.ads2.AdWebViewClient;
import app.ads2.AdWebSettings;
import app.ads2.AdsInitializer2;
import app.ads2.AppInfo;
import app.ads2.BridgeMessage;
import app.ads2.CallbackBinding;
import app.ads2.CallbackHandler;
import app.ads2.ClientListenerAdapter;
import app.ads2.CmacSigner;
import app.ads2.ConfigRegistry;
import app.ads2.ContentScanner;
import app.ads2.ContentSnapshot;
import app.ads2.CrashReporter;
import app.ads2.DeferredResult;
import app.ads2.DeferredTask;
import app.ads2.DelayedRunnable;
import app.ads2.Dispatcher;
import app.ads2.ErrorReportingCallback;
import app.ads2.EventDeliverer;
import app.ads2.EventForwarder;
import app.ads2.EventRelay;
import app.ads2.ExtractorHolder;
import app.ads2.ExecutorWrapper;
import app.ads2.FeatureConfig;
import app.ads2.Flag;
import app.ads2.InterstitialContext;
import app.ads2.JsBridge2;
import app.ads2.KitServiceHolder;
import app.ads2.KitTask;
import app.ads2.LazyFutureList;
import app.ads2.ListIteratorBase;
import app.ads2.ListenerDelegate;
import app.ads2.LoadCallback;
import app.ads2.LoadDispatcher;
import app.ads2.LoadTask2;
import app.ads2.MapSessionDriver;
import app.ads2.MediaPlayerImpl;
import app.ads2.MediationAdapterHolder;
import app.ads2.MobileAdsSettings;
import app.ads2.AdInstance;
import app.ads2.ParcelableAccount;
import app.ads2.PendingFuture;
import app.ads2.PlacementInfo;
import app.ads2.PlaybackSession;
import app.ads2.PlaybackUpdate;
import app.ads2.PlayerImpl;
import app.ads2.CompositeReply;
import app.ads2.ReloadTask;
import app.ads2.Reply;
import app.ads2.ResultSink;
import app.ads2.ServiceException;
import app.ads2.ImmutableList;
import app.ads2.SourceHolder;
import app.ads2.StartupController;
import app.ads2.StreamInfo;
import app.ads2.TagConsumer;
import app.ads2.TaskDispatcher2;
import app.ads2.Scheduler;
import app.binder.LocalWrapper;
import app.ads2.ThreadPools;
import app.ads2.VideoAdView;
import app.ads2.VideoController;
import app.ads2.PlayerCallback;
import app.ads2.VideoPlayerView;
import app.ads2.WebAdLoader;
import app.ads2.WebViewBridge;

import app.ads2.AdListener;
import app.core.CountPair;
import app.event.EventToken;
import app.overlay.OverlayStarter;
import app.ads2.LoadResult;
import ads.CandidateQueue;

import app.task.DataLoadTask;
import app.task.SafeLogger;
import app.task.SdkUtils;

import app.util.TaggedHolder;

import ads.overlay.AdTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import app.ads2.DecoderCounters;

/**
 * Runs one of several small tasks on a target and a payload; {@link #taskKind} selects the task.
 */
public final class DispatchRunnable
        implements Runnable {
    /**
     * Chosen by the constructor and never changed; run() switches on it, and a value with no
     * matching case falls to the default branch.
     */
    public final int taskKind;
    /**
     * The object acted on; its real type depends on taskKind and must match the cast in the
     * matching case, or run() throws ClassCastException.
     */
    public final Object target;
    /**
     * The data handed to the target; as with target, its type is fixed by taskKind.
     */
    public final Object payload;

    /**
     * Kind 28: run() loads the string as a URL in the given WebView.
     */
    public DispatchRunnable(WebView webView, String string2) {
        this.taskKind = 28;
        this.target = webView;
        this.payload = string2;
    }

    /**
     * Kind 10: the arguments are stored in reverse, with the zzbye value as payload and the
     * overlay parcel as target, which is how case 10 reads them back.
     */
    public DispatchRunnable(zzbye zzbye2, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.taskKind = 10;
        this.payload = zzbye2;
        this.target = adOverlayInfoParcel;
    }

    /**
     * Kind 1: applies a playback update to the player; see case 1 for how acknowledgements gate
     * it.
     */
    public DispatchRunnable(PlayerImpl playerImpl, PlaybackUpdate playbackUpdate) {
        this.taskKind = 1;
        this.target = playerImpl;
        this.payload = playbackUpdate;
    }

    /**
     * Kind 4: the extractor holder goes into target and the source holder into payload, matching
     * the casts in case 4.
     */
    public DispatchRunnable(SourceHolder sourceHolder, ExtractorHolder extractorHolder) {
        this.taskKind = 4;
        this.payload = sourceHolder;
        this.target = extractorHolder;
    }

    /**
     * Kind 6: scans the view's content with the scanner; the scanner is stored as payload and the
     * view as target.
     */
    public DispatchRunnable(ContentScanner contentScanner, View view) {
        this.taskKind = 6;
        this.payload = contentScanner;
        this.target = view;
    }

    /** Kind 30: a dispatcher and the decoder counters it reports; no branch reads them. */
    public DispatchRunnable(Dispatcher dispatcher, DecoderCounters counters) {
        this.taskKind = 30;
        this.target = dispatcher;
        this.payload = counters;
    }

    /**
     * Kind 17: passes the load result to the dispatcher's secondary sink once the result's monitor
     * can be taken.
     */
    public DispatchRunnable(Dispatcher dispatcher, LoadResult loadResult) {
        this.taskKind = 17;
        this.target = dispatcher;
        this.payload = loadResult;
    }

    /**
     * Kind 3: the dispatcher is stored as payload and the caption track as target, the reverse of
     * the argument order.
     */
    public DispatchRunnable(Dispatcher dispatcher, CaptionTrack adErrorSource) {
        this.taskKind = 3;
        this.payload = dispatcher;
        this.target = adErrorSource;
    }

    /**
     * Kind 2 keeps both objects, but case 2 does nothing with them.
     */
    public DispatchRunnable(Dispatcher dispatcher, StreamInfo streamInfo) {
        this.taskKind = 2;
        this.payload = dispatcher;
        this.target = streamInfo;
    }

    /**
     * Kind 8: starts a web-view load for the loader and reports through the callback.
     */
    public DispatchRunnable(WebAdLoader webAdLoader, LoadCallback loadCallback) {
        this.taskKind = 8;
        this.target = webAdLoader;
        this.payload = loadCallback;
    }

    /**
     * Kind 26: forwards the account through the signer's delegate.
     */
    public DispatchRunnable(CmacSigner cmacSigner, ParcelableAccount parcelableAccount) {
        this.taskKind = 26;
        this.target = cmacSigner;
        this.payload = parcelableAccount;
    }

    /**
     * Kind 7: cancels the future when the deferred result has been cancelled.
     */
    public DispatchRunnable(DeferredResult deferredResult, Future future) {
        this.taskKind = 7;
        this.target = deferredResult;
        this.payload = future;
    }

    /**
     * Kind 11: the view is payload and the media player is target, the reverse of the argument
     * order.
     */
    public DispatchRunnable(VideoPlayerView videoPlayerView, MediaPlayer mediaPlayer) {
        this.taskKind = 11;
        this.payload = videoPlayerView;
        this.target = mediaPlayer;
    }

    /**
     * Kind 13: submits the map to the playback session under a fixed event name.
     */
    public DispatchRunnable(PlaybackSession playbackSession, Map map) {
        this.taskKind = 13;
        this.target = playbackSession;
        this.payload = map;
    }

    /**
     * Kind 12: sends the string as the last parameter of an event to the controller's listener.
     */
    public DispatchRunnable(VideoController videoController, String string2) {
        this.taskKind = 12;
        this.target = videoController;
        this.payload = string2;
    }

    /**
     * Kind 16: sends the JSON object as an event on the bridge message.
     */
    public DispatchRunnable(BridgeMessage bridgeMessage, JSONObject jSONObject) {
        this.taskKind = 16;
        this.target = bridgeMessage;
        this.payload = jSONObject;
    }

    /**
     * Kind 14: the string is parsed as a URI and handed to the bridge's web-view client.
     */
    public DispatchRunnable(JsBridge2 jsBridge2, String string2) {
        this.taskKind = 14;
        this.target = jsBridge2;
        this.payload = string2;
    }

    /**
     * Kind 15: runs the runnable, wrapped with the settings, on the shared cached executor.
     */
    public DispatchRunnable(MobileAdsSettings mobileAdsSettings, Runnable runnable) {
        this.taskKind = 15;
        this.target = mobileAdsSettings;
        this.payload = runnable;
    }

    /**
     * Kind 9: the request listener is payload and the ad listener target; case 9 attaches the
     * latter to the former's delegate.
     */
    public DispatchRunnable(AdRequestListener adRequestListener, AdListener adListener) {
        this.taskKind = 9;
        this.payload = adRequestListener;
        this.target = adListener;
    }

    /**
     * Kind 22: the string is a JSON document naming mediation adapters to start; see case 22.
     */
    public DispatchRunnable(AdRequestListener adRequestListener, String string2) {
        this.taskKind = 22;
        this.target = adRequestListener;
        this.payload = string2;
    }

    /**
     * Kind 27: hands the action data to the builder's dispatcher receiver.
     */
    public DispatchRunnable(AdLoadBuilder adLoadBuilder, ActionData actionData) {
        this.taskKind = 27;
        this.target = adLoadBuilder;
        this.payload = actionData;
    }

    /**
     * Kind 5: like kind 3 but reports more track fields; the dispatcher is payload, the track
     * target.
     */
    public DispatchRunnable(TaskDispatcher2 taskDispatcher2, CaptionTrack adErrorSource) {
        this.taskKind = 5;
        this.payload = taskDispatcher2;
        this.target = adErrorSource;
    }

    /**
     * Kind 18: cleans up the ad instance through the session.
     */
    public DispatchRunnable(AdViewSession adOverlayController2, AdInstance adInstance) {
        this.taskKind = 18;
        this.target = adOverlayController2;
        this.payload = adInstance;
    }

    /**
     * Kind 19: the ViewGroup may be null; case 19 only records whether it was present.
     */
    public DispatchRunnable(AdViewAttacher adViewAttacher, ViewGroup viewGroup) {
        this.taskKind = 19;
        this.target = adViewAttacher;
        this.payload = viewGroup;
    }

    /**
     * Kind 20: passes the string to the app info's callback.
     */
    public DispatchRunnable(AppInfo appInfo, String string2) {
        this.taskKind = 20;
        this.target = appInfo;
        this.payload = string2;
    }

    /**
     * Kind 21: schedules work for the deferred result on the controller's executor.
     */
    public DispatchRunnable(StartupController startupController, DeferredResult deferredResult) {
        this.taskKind = 21;
        this.target = startupController;
        this.payload = deferredResult;
    }

    /**
     * Kind 23: activates the bridge message's web view and applies the interstitial placement to
     * its overlay.
     */
    public DispatchRunnable(InterstitialContext interstitialContext, BridgeMessage bridgeMessage) {
        this.taskKind = 23;
        this.target = interstitialContext;
        this.payload = bridgeMessage;
    }

    /**
     * Kind 24: delivers the account through the wrapper's mediation adapter holder chain.
     */
    public DispatchRunnable(AdMediationWrapper adMediationWrapper, ParcelableAccount parcelableAccount) {
        this.taskKind = 24;
        this.target = adMediationWrapper;
        this.payload = parcelableAccount;
    }

    /**
     * Kind 25: same fields as kind 24, but case 25 delivers through an event forwarder delegate
     * instead.
     */
    public DispatchRunnable(AdMediationWrapper adMediationWrapper, ParcelableAccount parcelableAccount, EventToken eventToken) {
        this.taskKind = 25;
        this.target = adMediationWrapper;
        this.payload = parcelableAccount;
    }

    /**
     * Kind 29: target is read from the driver's webView field at construction time, so a later
     * change to that field is not seen; kind 29 has no case of its own and runs the default
     * branch, which destroys that WebView.
     */
    public DispatchRunnable(MapSessionDriver mapSessionDriver) {
        this.taskKind = 29;
        this.payload = mapSessionDriver;
        this.target = mapSessionDriver.webView;
    }

    @Override
    public final void run() {
        // Every case casts the two fields back to the types its constructor stored; kinds with no
        // case here run the default branch.
        switch (this.taskKind) {
            case 1: {
                PlayerImpl playerImpl = (PlayerImpl) this.target;
                PlaybackUpdate update = (PlaybackUpdate) this.payload;
                // The player counts acknowledgements it still expects, and each update subtracts
                // its own count; with 3 pending and an update carrying 2, one remains and the
                // update is recorded but not yet applied.
                int pending = playerImpl.pendingAcks -= update.acks;
                boolean bl = true;
                // Discontinuity and change reasons are saved before the early exit, so an update
                // that does not bring the count to zero still passes its reasons on to the one
                // that does.
                if (update.hasDiscontinuity) {
                    playerImpl.pendingDiscontinuityReason = update.discontinuityReason;
                    playerImpl.pendingDiscontinuity = true;
                }
                if (update.hasChangeReason) {
                    playerImpl.pendingChangeReason = update.changeReason;
                }
                // Only the update that brings the pending count to zero rebuilds the state;
                // earlier ones stop here.
                if (pending != 0) break;
                Reply reply = update.state.timeline;
                // Moving from a non-empty timeline to an empty one clears the masking index and
                // position, which are no longer valid.
                if (!playerImpl.state.timeline.isEmpty() && reply.isEmpty()) {
                    playerImpl.maskingIndex = -1;
                    playerImpl.maskingPositionMs = 0L;
                }
                // A non-empty timeline is treated as a composite whose parts are assigned by
                // index, one per holder, so both lists are expected to be the same length.
                if (!reply.isEmpty()) {
                    List list = Arrays.asList(((CompositeReply) reply).parts);
                    com.google.android.gms.internal.ads.l_2.q(list.size() == playerImpl.holders.size());
                    for (int i2 = 0; i2 < list.size(); ++i2) {
                        playerImpl.holders.get(i2).timeline = (Reply) list.get(i2);
                    }
                }
                // Holds -9223372036854775807 unless a reported discontinuity replaces it with the
                // requested position below.
                long positionUs = -9223372036854775807L;
                // A pending discontinuity is reported unless it is a no-op: same period and a
                // requested position equal to the current one. For example, a seek to 5000 in the
                // same period while already at 5000 is dropped.
                if (playerImpl.pendingDiscontinuity) {
                    if (update.state.periodId.equals(playerImpl.state.periodId)
                            && update.state.requestedPositionUs == playerImpl.state.positionUs) {
                        bl = false;
                    }
                    if (bl) {
                        positionUs = update.state.requestedPositionUs;
                        // The window position is derived only for a non-empty timeline and a
                        // period that is not an ad.
                        if (!reply.isEmpty() && !update.state.periodId.isAd()) {
                            playerImpl.toWindowPosition(reply, update.state.periodId, positionUs);
                        }
                    }
                } else {
                    bl = false;
                }
                // Cleared before updateState so the next batch of updates starts without a stale
                // discontinuity.
                playerImpl.pendingDiscontinuity = false;
                // bl tells updateState whether to report a position discontinuity, with the saved
                // reason and the position chosen above.
                playerImpl.updateState(update.state, 1, playerImpl.pendingChangeReason, false, bl, playerImpl.pendingDiscontinuityReason, positionUs, -1);
                break;
            }
            case 2: {
                // This kind has nothing to run.
                break;
            }
            case 3: {
                // The player reached through the dispatcher's secondary field provides the session
                // through callbackRef; a null session means there is nowhere to send the event.
                MediaPlayerImpl handle = (MediaPlayerImpl) ((Dispatcher) this.payload).secondary;
                CaptionTrack adErrorSource = (CaptionTrack) this.target;
                PlaybackSession session = (PlaybackSession) ((MediaPlayerImpl) handle).callbackRef.get();
                Flag<Boolean> flag = FeatureConfig.flagSetting110;
                // The event is sent only when the flag is on, callbackRef still yields a session
                // and there is a format; otherwise nothing is sent.
                if (ConfigRegistry.instance.reader.get(flag).booleanValue() && session != null && adErrorSource != null) {
                    HashMap hashMap = new HashMap<>();
                    hashMap.put(StringDecoder.StringDecryptor("ScKit-4d4b66b1aff1befb9c869d468860a33b", "ScKit-af033f0ab201000c"), adErrorSource.sampleMimeType);
                    hashMap.put(StringDecoder.StringDecryptor("ScKit-6460f04da079b53d80b35a1d50fb8888", "ScKit-af033f0ab201000c"), adErrorSource.codecs);
                    hashMap.put(StringDecoder.StringDecryptor("ScKit-496f4c5ecafb3af5de83a6220bf365cd", "ScKit-9e46601b3dac1053"), adErrorSource.id);
                    // Sends three fields of the track, its MIME type, codecs and id, as one named
                    // event.
                    session.submit(StringDecoder.StringDecryptor("ScKit-2195a1247ec574d365646a462b296e0b", "ScKit-9e46601b3dac1053"), hashMap);
                }
                break;
            }
            case 4: {
                ((ExtractorHolder) this.target).release();
                // The extractor is released first, then each queue in the source holder; the size
                // is read once, before the loop starts.
                int size = ((SourceHolder) this.payload).queues.size();
                for (int i = 0; i < size; i++) {
                    ((SourceHolder) this.payload).queues.valueAt(i).release();
                }
                break;
            }
            case 5: {
                // Same gating as case 3: flag on, a session from callbackRef and a non-null track.
                MediaPlayerImpl player = (MediaPlayerImpl) ((TaskDispatcher2) this.payload).secondary;
                CaptionTrack adErrorSource = (CaptionTrack) this.target;
                PlaybackSession session = (PlaybackSession) ((MediaPlayerImpl) player).callbackRef.get();
                Flag<Boolean> flag = FeatureConfig.flagSetting110;
                if (ConfigRegistry.instance.reader.get(flag).booleanValue() && session != null && adErrorSource != null) {
                    HashMap hashMap = new HashMap<>();
                    // Bitrate and frame rate are sent as decimal strings of their numeric values.
                    String primary = String.valueOf(adErrorSource.bitrate);
                    hashMap.put(StringDecoder.StringDecryptor("ScKit-dd2ee2edf671d4e8a5fb8f80e14d9f79", "ScKit-4bec7233d4914010"), primary);
                    String secondary = String.valueOf(adErrorSource.frameRate);
                    hashMap.put(StringDecoder.StringDecryptor("ScKit-8b0d117b1983caf1186dcbfd4aaf1aa9", "ScKit-5a4e635a51c7ce30"), secondary);
                    int width = adErrorSource.width;
                    int height = adErrorSource.height;
                    // Width and height are joined with a fixed separator; a 1280 by 720 track
                    // gives 1280, the separator, then 720. The capacity of 23 only presizes the
                    // builder.
                    String size = new StringBuilder(23).append(width)
                            .append(StringDecoder.StringDecryptor("ScKit-87a3b087809cfd8c0e938d25edd32152", "ScKit-5a4e635a51c7ce30"))
                            .append(height).toString();
                    hashMap.put(StringDecoder.StringDecryptor("ScKit-d75e32c06945f4ccb387ce276b535bf2", "ScKit-c885c06222833501"), size);
                    hashMap.put(StringDecoder.StringDecryptor("ScKit-57d1757e6dc773a3c2e9d5a725edaa70", "ScKit-c885c06222833501"), adErrorSource.sampleMimeType);
                    hashMap.put(StringDecoder.StringDecryptor("ScKit-c94d46ee1b0e871f832a8b45735bdcb0", "ScKit-c885c06222833501"), adErrorSource.codecs);
                    hashMap.put(StringDecoder.StringDecryptor("ScKit-5c555e10e02a2361f8a1c3a48b87d8b8", "ScKit-bce0bbfdfa1b03c6"), adErrorSource.id);
                    // All six entries go out together in a single event on the session.
                    session.submit(StringDecoder.StringDecryptor("ScKit-d05306a15f03b82d0cc21dd82008c585", "ScKit-bce0bbfdfa1b03c6"), hashMap);
                }
                break;
            }
            case 6: {
                ContentScanner scanner = (ContentScanner) this.payload;
                View view = (View) this.target;
                Objects.requireNonNull(scanner);
                try {
                    // A fresh snapshot per call, sized by the scanner's limits, collects what
                    // scan() finds in the view.
                    ContentSnapshot snapshot = new ContentSnapshot(scanner.maxTextLength, scanner.maxWords, scanner.maxTextViews, scanner.maxHashes,
                            scanner.minTextLength, scanner.maxDepth, scanner.sampleInterval, scanner.scanMode);
                    Context context = AppContext.instance.initializer.appContext;
                    // The skip check runs only when an application context exists and the scanner
                    // has a non-empty skip tag; the tag key is a resource id resolved by name
                    // through the app's resources.
                    if (context != null && !TextUtils.isEmpty(scanner.skipTag)) {
                        Resources resources = context.getResources();
                        Flag<String> flag = FeatureConfig.viewTagIdName;
                        String tag = (String) view.getTag(resources.getIdentifier(ConfigRegistry.instance.reader.get(flag),
                                StringDecoder.StringDecryptor("ScKit-2fea2e9e8d645fcdacff8fd710ddf34a", "ScKit-baec9408dcbd669a"),
                                context.getPackageName()));
                        // A view already tagged with the scanner's tag is not scanned again.
                        if (tag != null && tag.equals(scanner.skipTag)) {
                            // This return exits run() entirely, so nothing is scanned or stored.
                            return;
                        }
                    }
                    // scan() walks the view into the snapshot, and complete() finalizes it before
                    // its weight is read below.
                    CountPair counts = scanner.scan(view, snapshot);
                    snapshot.complete();
                    // A scan that counted nothing in either position is dropped.
                    if (counts.first == 0 && counts.second == 0) {
                        return;
                    }
                    int second = counts.second;
                    // With nothing in the second count, a snapshot that has no weight is also
                    // dropped.
                    if (second == 0 && snapshot.weight == 0) {
                        return;
                    }
                    // A snapshot with nothing in the second count is stored only if an equal one
                    // is not already present; the check holds the store's lock. When the second
                    // count is non-zero the snapshot is added even if it is a duplicate.
                    if (second == 0) {
                        boolean known;
                        CandidateQueue store = scanner.store;
                        synchronized (store.lock) {
                            known = ((List) store.items).contains(snapshot);
                        }
                        if (known) {
                            return;
                        }
                    }
                    // Any exception from the scan or the store ends up in the handler below
                    // instead of escaping run().
                    scanner.store.add(snapshot);
                }
                catch (Exception exception) {
                    // The failure is both logged and sent to the crash reporter, which is set up
                    // from the application context and config.
                    SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-12e041007b3f0211b9eab74425b2ddbc293de4683f66e8dd69db7768e06696a76ba34459d79a83928ea6e6fb0ba75535", "ScKit-3fb7e4838cfe3425"), exception);
                    AdsInitializer2 initializer = AppContext.instance.initializer;
                    String message = StringDecoder.StringDecryptor("ScKit-fbac6654d4989614098dc2198d43e35a8e8a136c15b822b4652ca169900515b5", "ScKit-3fb7e4838cfe3425");
                    CrashReporter.installHandlers(initializer.appContext, initializer.config).report(exception, message);
                }
                break;
            }
            case 7: {
                Future future = (Future) this.payload;
                // Cancellation flows one way only: a cancelled deferred result cancels the future
                // with interruption; otherwise nothing happens.
                if (!((DeferredResult) this.target).isCancelled()) break;
                future.cancel(true);
                break;
            }
            case 8: {
                WebAdLoader loader = (WebAdLoader) this.target;
                LoadCallback loadCallback = (LoadCallback) this.payload;
                Objects.requireNonNull(loader);
                WebViewBridge webViewBridge;
                try {
                    // Creating the bridge builds a web view; any Throwable here is logged,
                    // reported and turned into onLoadFailed, and the job stops.
                    webViewBridge = new WebViewBridge(loader.context, loader.versionInfo);
                }
                catch (Throwable throwable) {
                    SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-292b97c4ee2b4f8fa2bfa1293c5070c00a3470fb0658c827ee106b4831840a78", "ScKit-db0aa8d9b1fe3b22"), throwable);
                    AdsInitializer2 initializer = AppContext.instance.initializer;
                    CrashReporter.installHandlers(initializer.appContext, initializer.config).report(throwable, StringDecoder.StringDecryptor("ScKit-97a8c41e804de46929155aa28d49fe35895837ae62ea7202e9d1ad219c8d14c41d8ac80444a56f69a2819f697d393ecd", "ScKit-db0aa8d9b1fe3b22"));
                    loadCallback.onLoadFailed();
                    return;
                }
                // The wrapper becomes the web-view client's page-load handler, so page events
                // reach the loader and callback through it.
                AdMediationWrapper wrapper = new AdMediationWrapper(loader, loadCallback, webViewBridge);
                AdWebSettings client = webViewBridge.webView.getClient();
                ((AdWebViewClient) client).pageLoadHandler = new ClientListenerAdapter(wrapper);
                // Two named listeners are added to the web view, each bound to its own handler;
                // both must be in place before the page loads so no early message is missed.
                CallbackHandler handler = new CallbackHandler(loader, loadCallback, webViewBridge);
                webViewBridge.webView.addListener(StringDecoder.StringDecryptor("ScKit-b0735b8b7941585daee858640a72f505", "ScKit-235ca95efcc91423"), new CallbackBinding(webViewBridge, handler));
                // The second handler is built with the holder and then handed back to it through
                // c, so the two refer to each other.
                TaggedHolder holder = new TaggedHolder(5);
                CallbackHandler heldHandler = new CallbackHandler(loader, webViewBridge, holder);
                holder.c(heldHandler);
                webViewBridge.webView.addListener(StringDecoder.StringDecryptor("ScKit-f94a901240f6ff884817c912ce8a0cb8", "ScKit-bbd6647aeff0fe2b"), new CallbackBinding(webViewBridge, heldHandler));
                // A URL with the checked suffix is placed into a formatted page template and
                // loaded as content; one with the checked prefix goes through ReloadTask; any
                // other URL is loaded directly. All three run on the main thread.
                if (loader.url.endsWith(StringDecoder.StringDecryptor("ScKit-f9ff186430c70a26991dc6b4482f5da9", "ScKit-bbd6647aeff0fe2b"))) {
                    Object[] objectArray = new Object[]{loader.url};
                    String page = String.format(StringDecoder.StringDecryptor("ScKit-1f662c591f88a409b77040f3486c4cc1d035bea05f52071fc8fbf1391cfc8f8078e6501263c78a8b6ae7ef8ac50a0fd1d915cbb81f2c55ea595721df7358fa1da5dd4912cca91932b2f43554413b4999142adfb2044e1b474b24cab7b823d0b1", "ScKit-5990b48a24d232c4"), objectArray);
                    WebViewBridge.runOnMainThread(new LoadTask2(webViewBridge, page, 0));
                } else if (loader.url.startsWith(StringDecoder.StringDecryptor("ScKit-6f1fa417eddfd658f1da14b8c2a99499", "ScKit-5990b48a24d232c4"))) {
                    WebViewBridge.runOnMainThread(new ReloadTask(webViewBridge, loader.url, 1));
                } else {
                    WebViewBridge.runOnMainThread(new LoadTask2(webViewBridge, loader.url, 1));
                }
                // Sixty seconds after starting, a delayed task for this loader, callback and
                // bridge runs on the main handler, whatever the load has done by then.
                SdkUtils.mainHandler.postDelayed(new DelayedRunnable(loader, loadCallback, webViewBridge, 1), 60000L);
                break;
            }
            case 9: {
                // The ad listener is wrapped before being attached to the request listener's
                // delegate; a RemoteException is logged and not rethrown.
                try {
                    ((ListenerDelegate) ((AdRequestListener) this.payload).target).attach(new LocalWrapper<>((AdListener) this.target));
                }
                catch (RemoteException remoteException) {
                    SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-2b9695a6bf8f417148a328e0a486d37a7594d7ea081ee409307a8b4f98ebbc9b7c6145934737b06962190e8780002079", "ScKit-4590e8ec34f35ca2"), remoteException);
                }
                break;
            }
            case 10: {
                OverlayStarter launcher = AppContext.instance.overlayLauncher;
                // The overlay is started through the static launch method with the stored parcel
                // and true.
                OverlayStarter.launch(((zzbye) this.payload).a, (AdOverlayInfoParcel) this.target, true);
                break;
            }
            case 11: {
                VideoPlayerView videoPlayerView = (VideoPlayerView) this.payload;
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                Map<Integer, String> errorNames = VideoPlayerView.errorNames;
                String floatKey = StringDecoder.StringDecryptor("ScKit-97fa9418a7dd908811c5ba03d6b4835d", "ScKit-6cf5e7b095e4e16e");
                Flag<Boolean> flag = FeatureConfig.flagSetting110;
                // Track details are gathered only with the flag on, an event sink present and a
                // player; the stats report at the end runs either way.
                if (ConfigRegistry.instance.reader.get(flag).booleanValue() && videoPlayerView.eventSink != null && mediaPlayer != null) {
                    // getTrackInfo() may return null, in which case nothing is gathered; null
                    // entries in the array are skipped.
                    MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                    if (trackInfo != null) {
                        HashMap hashMap = new HashMap<>();
                        for (MediaPlayer.TrackInfo info : trackInfo) {
                            if (info == null) continue;
                            int trackType = info.getTrackType();
                            String api30Key = StringDecoder.StringDecryptor("ScKit-837311ce6336174187f273087acea0bb", "ScKit-362e1ee39ec59594");
                            String stringKey = StringDecoder.StringDecryptor("ScKit-9b2ec1ba0acf9b8ba709dea75984f8ae", "ScKit-362e1ee39ec59594");
                            // Track type 1 is MediaPlayer's video track type and 2 its audio type;
                            // other types add nothing. Since all tracks share one map, a later
                            // track overwrites an earlier track's entry under the same key.
                            if (trackType != 1) {
                                if (trackType == 2) {
                                    MediaFormat format = info.getFormat();
                                    if (format != null) {
                                        if (format.containsKey(stringKey)) {
                                            hashMap.put(StringDecoder.StringDecryptor("ScKit-d9910511ffa2b8f03e4852c891f88e87", "ScKit-13c6d59b659742ee"), format.getString(stringKey));
                                        }
                                        // This key is read only on API level 30 or higher.
                                        if (Build.VERSION.SDK_INT >= 30 && format.containsKey(api30Key)) {
                                            hashMap.put(StringDecoder.StringDecryptor("ScKit-cfa5602961f6a9e874675f2cf34f2e35", "ScKit-13c6d59b659742ee"), format.getString(api30Key));
                                        }
                                    }
                                }
                            } else {
                                MediaFormat format = info.getFormat();
                                // A video track without a format is skipped, but the loop goes on
                                // with the next track.
                                if (format == null) continue;
                                String numberKey = StringDecoder.StringDecryptor("ScKit-709c13ca271676512f562a688b0e8116", "ScKit-0c7f6e2f7d26cc5f");
                                if (format.containsKey(numberKey)) {
                                    // The value may be stored as a float or as an integer.
                                    try {
                                        // MediaFormat.getFloat throws ClassCastException when the
                                        // value was stored as an integer, so the catch reads it
                                        // again as an int.
                                        hashMap.put(floatKey, String.valueOf(format.getFloat(numberKey)));
                                    }
                                    catch (ClassCastException classCastException) {
                                        hashMap.put(floatKey, String.valueOf(format.getInteger(numberKey)));
                                    }
                                }
                                String storedKey = StringDecoder.StringDecryptor("ScKit-20bc244c6ef6e8003b1d03ed62d7d677", "ScKit-0c7f6e2f7d26cc5f");
                                if (format.containsKey(storedKey)) {
                                    // Besides being reported, the value is kept in
                                    // durationFactor, replaced by every later video track that
                                    // has the key.
                                    String stored = String.valueOf(videoPlayerView.durationFactor = Integer.valueOf(format.getInteger(storedKey)));
                                    hashMap.put(StringDecoder.StringDecryptor("ScKit-dea6bdaf4ecfc1c1ac44a02522796ded", "ScKit-33c467613b5b7f30"), stored);
                                }
                                String firstSizeKey = StringDecoder.StringDecryptor("ScKit-e072883df7be6e42b1bfb0fcc6ef354c", "ScKit-33c467613b5b7f30");
                                if (format.containsKey(firstSizeKey)) {
                                    // Size is added only when both dimension keys exist, joined
                                    // with a fixed separator.
                                    String secondSizeKey = StringDecoder.StringDecryptor("ScKit-de8996b9807ad6972b025ba8291286f7", "ScKit-33c467613b5b7f30");
                                    if (format.containsKey(secondSizeKey)) {
                                        int first = format.getInteger(firstSizeKey);
                                        int second = format.getInteger(secondSizeKey);
                                        String size = new StringBuilder(23).append(first)
                                                .append(StringDecoder.StringDecryptor("ScKit-09a50135919e07749f9d9d04f05bc1c1", "ScKit-5aa4f2a58dd90c01"))
                                                .append(second).toString();
                                        hashMap.put(StringDecoder.StringDecryptor("ScKit-9c3cd6abb8c0f7f78a6b9e0656d9578a", "ScKit-5aa4f2a58dd90c01"), size);
                                    }
                                }
                                if (format.containsKey(stringKey)) {
                                    hashMap.put(StringDecoder.StringDecryptor("ScKit-b5841bd2adecbd6daaba5e35d4dc528e", "ScKit-e56adf8bc76c749a"), format.getString(stringKey));
                                }
                                if (Build.VERSION.SDK_INT >= 30 && format.containsKey(api30Key)) {
                                    hashMap.put(StringDecoder.StringDecryptor("ScKit-f2ecb39290b08352cd6eb98ba4d14aad", "ScKit-e56adf8bc76c749a"), format.getString(api30Key));
                                }
                            }
                        }
                        // No event is sent when no track gave any entry.
                        if (!hashMap.isEmpty()) {
                            videoPlayerView.eventSink.submit(StringDecoder.StringDecryptor("ScKit-3505e43bad7270cf78c9d8c0597a00c3", "ScKit-e56adf8bc76c749a"), hashMap);
                        }
                    }
                }
                // Reports stats to the video ad view whenever a callback is set, even if no track
                // event was sent.
                PlayerCallback listener = ((VideoPlayerView) this.payload).callback;
                if (listener == null) break;
                ((VideoAdView) listener).reportStats();
                break;
            }
            case 12: {
                VideoController videoController = (VideoController) this.target;
                String value = (String) this.payload;
                PlayerCallback listener = (PlayerCallback) videoController.listener;
                // No listener means no event; otherwise the event carries three fixed strings
                // followed by the stored value.
                if (listener == null) break;
                VideoAdView videoAdView = (VideoAdView) listener;
                String[] params = new String[]{StringDecoder.StringDecryptor("ScKit-00025158563797ef39a675f006566343", "ScKit-1789c7fe8cba2071"), StringDecoder.StringDecryptor("ScKit-c005f56bf9c81fbb53094f013f3b4279aac70e9a842cb5df100bdc0f21bad08f", "ScKit-1789c7fe8cba2071"), StringDecoder.StringDecryptor("ScKit-973512590f7f25ee3bea5009f0b17edc", "ScKit-6cf5e7b095e4e16e"), value};
                videoAdView.sendEvent(StringDecoder.StringDecryptor("ScKit-da75a2ca13a9d56831741df2f5c9c146", "ScKit-6cf5e7b095e4e16e"), params);
                break;
            }
            case 13: {
                PlaybackSession session = (PlaybackSession) this.target;
                Map map = (Map) this.payload;
                int instanceCount = app.ads2.AdFormatUtil.SDK_INT;
                // The map is passed as given, under a fixed event name.
                session.submit(StringDecoder.StringDecryptor("ScKit-18eef67a0f66c25ff3702dd4c22a5f9e500c397dbf87e53eb1ef287e792daeb0", "ScKit-1789c7fe8cba2071"), map);
                break;
            }
            case 14: {
                JsBridge2 jsBridge2 = (JsBridge2) this.target;
                String url = (String) this.payload;
                Uri uri = Uri.parse(url);
                // The web-view client handles the URI; if there is none, an error is logged and
                // the URI is dropped.
                AdWebViewClient client = ((AdWebView2) (BridgeMessage) jsBridge2.webView).adClient;
                if (client == null) {
                    SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-4386356af7cb487c4d1345e5fc8c32476724a8f2b3a8ce9fb5ea62bf23e426313f201abc90f54ea4808d7fd69e60bc94371642a71defe60aa3263c83499ad45b", "ScKit-9fcdaf2466270e8d"));
                } else {
                    client.handleInternalUri(uri);
                }
                break;
            }
            case 15: {
                MobileAdsSettings settings = (MobileAdsSettings) this.target;
                Runnable runnable = (Runnable) this.payload;
                Scheduler executor = ThreadPools.cachedExecutor;
                // The task pairs the settings with the runnable and is handed to the cached
                // executor, so run() returns without waiting for it.
                AdTask adTask = new AdTask(settings, runnable);
                ((ExecutorWrapper) executor).execute(adTask);
                break;
            }
            case 16: {
                BridgeMessage eventTarget = (BridgeMessage) this.target;
                JSONObject jSONObject = (JSONObject) this.payload;
                // The JSON object is sent as the body of a fixed-name event.
                eventTarget.sendEvent(StringDecoder.StringDecryptor("ScKit-e597b2eaf1289592351bbb921609d8ee55b1200aefff2294ba3bc40ee0c1fb86", "ScKit-9fcdaf2466270e8d"), jSONObject);
                break;
            }
            case 17: {
                Dispatcher dispatcher = (Dispatcher) this.target;
                LoadResult result = (LoadResult) this.payload;
                Objects.requireNonNull(dispatcher);
                // Waits for any holder of the result's lock before handing it on.
                synchronized (result) {}
                // The result is handed to the dispatcher's secondary field as a sink, only after
                // the empty synchronized block has passed.
                ResultSink sink = (ResultSink) dispatcher.secondary;
                int level = app.ads2.AdFormatUtil.SDK_INT;
                sink.submit(result);
                break;
            }
            // Cleanup is delegated in full to the session.
            case 18: {
                ((AdViewSession) this.target).cleanUpAd((AdInstance) this.payload);
                break;
            }
            case 19: {
                AdViewAttacher attacher = (AdViewAttacher) this.target;
                // Only the presence of the container is passed on; the ViewGroup itself is not
                // used.
                boolean hasContainer = (ViewGroup) this.payload != null;
                // Nothing is registered for a native ad without media.
                if (attacher.nativeAd.getMedia() == null) break;
                // Types 1 and 2 register one asset named after the type's number, "1" or "2"; type
                // 6 registers two fixed names; any other type registers nothing.
                if (attacher.nativeAd.getType() != 2 && attacher.nativeAd.getType() != 1) {
                    if (attacher.nativeAd.getType() != 6) break;
                    attacher.assetRegistry.registerAsset(attacher.layout.rootView, StringDecoder.StringDecryptor("ScKit-1dc7dfb18f687f2767b5d16e6fab1fb9", "ScKit-404f109b24279eb6"), hasContainer);
                    attacher.assetRegistry.registerAsset(attacher.layout.rootView, StringDecoder.StringDecryptor("ScKit-166f386daa203224c8b677ac49e19301", "ScKit-404f109b24279eb6"), hasContainer);
                    break;
                }
                attacher.assetRegistry.registerAsset(attacher.layout.rootView, String.valueOf(attacher.nativeAd.getType()), hasContainer);
                break;
            }
            case 20: {
                AppInfo appInfo = (AppInfo) this.target;
                String value = (String) this.payload;
                // The string goes straight to the callback, on whatever thread runs this job.
                appInfo.callback.accept(value);
                break;
            }
            case 21: {
                StartupController startupController = (StartupController) this.target;
                DeferredResult deferredResult = (DeferredResult) this.payload;
                // The controller's executor runs a task built from the controller and the deferred
                // result.
                startupController.executor.execute(new AdTask(startupController, deferredResult));
                break;
            }
            case 22: {
                AdRequestListener adRequestListener = (AdRequestListener) this.target;
                String json = (String) this.payload;
                // The request listener's target is the controller whose trackers, executors and
                // provider drive each adapter start below.
                StartupController controller = (StartupController) adRequestListener.target;
                String dataKey = StringDecoder.StringDecryptor("ScKit-9b64ef75f96babeb0a89048c6ce74668", "ScKit-03872ccb5576fecd");
                ArrayList futures;
                JSONObject adapters;
                Iterator<String> adapterNames;
                try {
                    futures = new ArrayList<>();
                    // The adapter map sits two objects deep in the JSON; its keys are the adapter
                    // names.
                    adapters = new JSONObject(json)
                            .getJSONObject(StringDecoder.StringDecryptor("ScKit-7aa7144d02333250981f782a72070b0a17a609862a2b6330719645916ed596cf", "ScKit-03872ccb5576fecd"))
                            .getJSONObject(StringDecoder.StringDecryptor("ScKit-1edc8a0dffd36f9bf18652575fb1ed65", "ScKit-03872ccb5576fecd"));
                    adapterNames = adapters.keys();
                }
                catch (JSONException jSONException) {
                    // A document that does not parse, or lacks either object, is logged at verbose
                    // level and nothing is started, not even the final list of futures.
                    SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-e677b61ac0bd9b99db9455bbd7599ea895aecc70e9a014d7453105394007ff12", "ScKit-1ab7eb84d820ae8e"), jSONException);
                    break;
                }
                // Each adapter gets its own lock, deferred result, timed future, tracking calls
                // and callback before its configuration is read.
                while (adapterNames.hasNext()) {
                    String adapterName = adapterNames.next();
                    Object lock = new Object();
                    DeferredResult deferredResult = new DeferredResult<>();
                    Flag<Long> flag = FeatureConfig.initTimeoutSeconds;
                    // The future is built from the deferred result, the timeout in seconds read
                    // from configuration, and the controller's scheduler.
                    PendingFuture future = com.google.android.gms.internal.ads.u0_2.D(deferredResult, ConfigRegistry.instance.reader.get(flag).longValue(),
                            TimeUnit.SECONDS, controller.scheduler);
                    // Start is recorded and announced before the clock is read, so the start time
                    // taken next is the one shared by the listener and the error callback.
                    controller.initTracker.onStart(adapterName);
                    controller.settings.dispatch(new TagConsumer(adapterName, 1));
                    long startTime = AppContext.instance.clock.currentTimeMillis();
                    // When the future finishes, the listener runs on the controller's executor
                    // with the lock, the result, the name and the start time.
                    future.addListener(new DeferredTask(controller, lock, deferredResult, adapterName, startTime), controller.executor);
                    futures.add(future);
                    ErrorReportingCallback callback = new ErrorReportingCallback(controller, lock, adapterName, startTime, deferredResult);
                    // An adapter without an entry object still starts, with an empty record list.
                    JSONObject adapterData = adapters.optJSONObject(adapterName);
                    ArrayList records = new ArrayList<>();
                    if (adapterData != null) {
                        try {
                            JSONArray entries = adapterData.getJSONArray(dataKey);
                            for (int n10 = 0; n10 < entries.length(); ++n10) {
                                JSONObject entry = entries.getJSONObject(n10);
                                // Each entry gives a format string, empty if absent, and an object
                                // of string values copied into a Bundle; a missing value object
                                // gives an empty Bundle.
                                String format = entry.optString(StringDecoder.StringDecryptor("ScKit-3663e97ba48c4c5f6a2ca7997dba666c", "ScKit-0ce66d9fda2b8d2d"), "");
                                JSONObject values = entry.optJSONObject(dataKey);
                                Bundle bundle = new Bundle();
                                if (values != null) {
                                    Iterator<String> valueKeys = values.keys();
                                    while (valueKeys.hasNext()) {
                                        String valueKey = valueKeys.next();
                                        bundle.putString(valueKey, values.optString(valueKey, ""));
                                    }
                                }
                                records.add(new MediationConfig(format, bundle));
                            }
                        }
                        catch (JSONException jSONException) {
                            // A malformed entry ends parsing; the records read so far are kept.
                        }
                    }
                    try {
                        // The adapter's status is set to not ready, with an empty message and
                        // zero, before creation is attempted.
                        StartupController.setStatus(controller, adapterName, false, "", 0);
                        try {
                            // A created adapter is started on the background executor with its
                            // callback and records; a ServiceException from creation goes to the
                            // callback as an error instead.
                            KitServiceHolder holder = controller.configProvider.createAdapter(adapterName, new JSONObject());
                            controller.backgroundExecutor.execute(new KitTask(controller, holder, callback, records, adapterName));
                        }
                        catch (ServiceException serviceException) {
                            callback.onError(StringDecoder.StringDecryptor("ScKit-62c8ed806eae20d9dda6c623fb5ff6edae2b2211f609e10b87b24b5145455b35", "ScKit-0ce66d9fda2b8d2d"));
                        }
                    }
                    catch (RemoteException remoteException) {
                        // A RemoteException from setting the status or creating the adapter is
                        // logged with an empty message, and the loop moves on to the next adapter.
                        SafeLogger.logError("", remoteException);
                    }
                }
                ListIteratorBase<Object> emptyIterator = ImmutableList.EMPTY_LIST_ITERATOR;
                // The futures collected so far are copied into an immutable list, and a list built
                // from it runs the data load task on the controller's executor; with no adapters
                // the list is empty.
                ImmutableList snapshot = ImmutableList.copyOf(futures);
                DataLoadTask dataLoadTask = new DataLoadTask(controller);
                Executor executor = controller.executor;
                new LazyFutureList(snapshot, false, executor, dataLoadTask);
                break;
            }
            case 23: {
                InterstitialContext interstitialContext = (InterstitialContext) this.target;
                BridgeMessage webView = (BridgeMessage) this.payload;
                Objects.requireNonNull(interstitialContext);
                // The web view is activated before the overlay is fetched, and activation happens
                // even when no placement is applied.
                webView.activate();
                AdOverlay overlay = webView.getAdOverlay();
                PlacementInfo placement = interstitialContext.config.placement;
                // The placement is applied only when both the placement and the overlay exist.
                if (placement == null) break;
                if (overlay == null) break;
                overlay.setPlacement(placement);
                break;
            }
            case 24: {
                AdMediationWrapper wrapper = (AdMediationWrapper) this.target;
                // The account passes through the mediation adapter holder's inner signer to its
                // delivering delegate; each cast must match the actual delegate types.
                ParcelableAccount account = (ParcelableAccount) this.payload;
                ((EventDeliverer) ((CmacSigner) ((MediationAdapterHolder) wrapper.delegate).inner).delegate).deliver(account);
                break;
            }
            case 25: {
                AdMediationWrapper wrapper = (AdMediationWrapper) this.target;
                // The wrapper's delegate here is an event forwarder, and its target receives the
                // account.
                ParcelableAccount account = (ParcelableAccount) this.payload;
                ((EventForwarder) wrapper.delegate).target.deliver(account);
                break;
            }
            case 26: {
                CmacSigner signer = (CmacSigner) this.target;
                // The signer's delegate is an event relay, whose target receives the account.
                ParcelableAccount account = (ParcelableAccount) this.payload;
                ((EventRelay) signer.delegate).target.deliver(account);
                break;
            }
            case 27: {
                AdLoadBuilder adLoadBuilder = (AdLoadBuilder) this.target;
                // The builder's delegate is a load dispatcher whose receiver handles the action.
                ActionData actionData = (ActionData) this.payload;
                ((LoadDispatcher) adLoadBuilder.delegate).receiver.handleAction(actionData);
                break;
            }
            // The stored string is loaded as a URL into the stored WebView.
            case 28: {
                ((WebView) this.target).loadUrl((String) this.payload);
                break;
            }
            // Reached by any kind with no case above, including 29, whose target is the driver's
            // web view; the target is destroyed as a WebView.
            default: {
                ((WebView) this.target).destroy();
                break;
            }
        }
    }
}
