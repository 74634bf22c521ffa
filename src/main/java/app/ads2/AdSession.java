/*
 * Collects the view, touch, click and restore events of one native ad and reports them as JSON
 * payloads through the scheduler's fetchJson, logging any failure of the returned future instead
 * of throwing. onTouch records touch positions and times, and trackView, trackImpression and
 * sendDetailedEvent later read that state to report where and how long ago the user touched.
 * Reporting is gated by the active flag set in activate(), by booleans in the config JSON
 * (isTrackingEnabled, hasFlag) and by ConfigRegistry flags. bindListeners registers the main view
 * with the view tracker once, until detachView clears the attached flag. A remote result is
 * accepted once, guarded by resultDelivered, and then signals the listener set through
 * setCallback.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import app.checks.Preconditions;
import app.ads2.Logger2;
import app.task.SdkUtils;
import app.task.ViewInfoCollector;
import app.core.AppContainer;
import app.kit.Clock;
import app.kit.EmulatorDetector;
import app.tasks.TaskCallback;
import strings.StringDecoder;

/**
 * Serves both callback interfaces for one ad, so every field below belongs to that single ad and
 * nothing here is shared between sessions except the static services it reaches through
 * AppContainer, ConfigRegistry and SessionHolder.
 */
public final class AdSession implements TrackingCallbacks, MatchListener {
    /**
     * Set only by activate() and never cleared in this class; together with isTrackingEnabled it
     * gates trackView and adds a marker entry in buildViewData and sendDetailedEvent.
     */
    public boolean active;
    /**
     * Read for option booleans, for the nested flags object used by hasFlag and for the nested
     * object holding the click-signal name, and also embedded whole into every outgoing event
     * payload.
     */
    public final JSONObject config;
    public final NativeAdData session;
    public final AdLoader7 scheduler;
    public final ClickHelper clickHelper;
    public final AdConfig adUnit;
    public final AdLifecycleController mediaHolder;
    public final AdCallbacks touchHandler;
    public final UriRewriter adManager;
    public final RemoteSettings adRequest;
    public final VersionInfo adConfig;
    public final Context context;
    public final Payload bridge;
    public final Clock clock;
    /**
     * Guarded by its own monitor in detachView, where its viewStates map is edited under that
     * lock.
     */
    public final ViewTrackerManager viewTrackingCache;
    public final ViewCache viewCache;
    public final AdTracker eventSink;
    /**
     * Shared state for click reporting: attach stores the remote handler and pending result here,
     * bindClick stores the tracked view, onStart reads the start time, and sendDetailedEvent
     * checks whether a handler is attached.
     */
    public final ClickTimingListener clickListener;
    /**
     * Position of the latest touch in the coordinates of the transform view passed to onTouch;
     * bindListeners and detachView replace it with a fresh Point at (0,0).
     */
    public Point touchPoint;
    /**
     * Position of the latest ACTION_DOWN touch; it points to the same Point object as touchPoint
     * at that moment, since onTouch assigns the reference rather than copying.
     */
    public Point touchDownPoint;
    /**
     * Clock readings from onTouch; both stay 0 until the first touch, so the elapsed times sent in
     * sendDetailedEvent then equal the current clock reading itself.
     */
    public long touchDownTime;
    public long lastTouchTime;
    /**
     * One-shot guard for onResult: once set, later results are ignored for the rest of the
     * session.
     */
    public boolean resultDelivered;
    /**
     * Set by setCallback and signalled by flushPending; while null, flushPending does nothing.
     */
    public SignalListener listener;
    /**
     * Stays false until the tracker's register call returns true, so sendEvent retries the
     * registration after every successful send until one succeeds.
     */
    public boolean permissionChecked;
    /**
     * True once mainView has been handed to viewTrackingCache.trackView; detachView resets it so
     * the next bindListeners registers the view again.
     */
    public boolean attached;
    /** For the session of a rendered ad: its owner, tracker, display monitor, render options, response, impression handler and listeners. */
    public AdOwner owner;
    public SessionTracker tracker;
    public DisplayMonitor monitor;
    public RenderOptions renderOptions;
    public AdResponse2 response;
    public ImpressionHandler impressionHandler;
    public ListenerHub hub;
    /** The listeners told of the session's interactions, each on its own executor. */
    public final ListenerRegistry<Object> interactionListeners = new ListenerRegistry<>();

    /**
     * Only stores the collaborators and zeroes the touch and flag state; no work is started here,
     * so the session does nothing until its callbacks are invoked.
     */
    public AdSession(Context context, Payload bridge, JSONObject config, 
                     AdLoader7 scheduler, NativeAdData session, UriRewriter adHelper,
                     AdCallbacks touchHandler, ClickHelper clickHelper, 
                     ViewCache viewCache, RemoteSettings adRequest,
                     VersionInfo adConfig, AdConfig adUnit, 
                     AdLifecycleController mediaHolder, ClickTimingListener clickListener,
                     Clock clock, ViewTrackerManager viewTrackingCache, 
                     AdTracker eventSink) {
        this.touchPoint = new Point();
        this.touchDownPoint = new Point();
        this.touchDownTime = 0;
        this.lastTouchTime = 0;
        this.resultDelivered = false;
        this.active = false;
        this.permissionChecked = false;
        this.attached = false;

        this.context = context;
        this.bridge = bridge;
        this.config = config;
        this.scheduler = scheduler;
        this.session = session;
        this.adManager = adHelper;
        this.touchHandler = touchHandler;
        this.clickHelper = clickHelper;
        this.viewCache = viewCache;
        this.adRequest = adRequest;
        this.adConfig = adConfig;
        this.adUnit = adUnit;
        this.mediaHolder = mediaHolder;
        this.clickListener = clickListener;
        this.clock = clock;
        this.viewTrackingCache = viewTrackingCache;
        this.eventSink = eventSink;
    }

    /** The session of a rendered ad; only the platform settings are shared with the other shape. */
    public AdSession(AdOwner owner, RemoteSettings platform, SessionTracker tracker, DisplayMonitor monitor,
                     RenderOptions renderOptions, AdResponse2 response, ImpressionHandler impressionHandler, ListenerHub hub) {
        // Every argument except the platform settings is null, so an instance built this way holds
        // no config, scheduler or context from the first shape; only the fields assigned below and
        // adRequest are set.
        this(null, null, null, null, null, null, null, null, null, platform, null, null, null, null, null, null, null);
        this.owner = owner;
        this.tracker = tracker;
        this.monitor = monitor;
        this.renderOptions = renderOptions;
        this.response = response;
        this.impressionHandler = impressionHandler;
        this.hub = hub;
    }

    // TrackingCallbacks implementation
    @Override
    public void reportReady() {
        // The static call on the class named a_2 is left as it stands; what it does is not shown
        // here.
        com.google.android.gms.common.internal.a_2.d(StringDecoder.decode("ScKit-be7ea0cec77bf70e5965d79077ffa9d362f17331d54a63f9bda4a2f909c269ef9bf00070146a0d2f889cc8767f15a674d31b818124e2c818a1dba05f3828fb4d348dac49d42577f184637c94d9350f84",
                "ScKit-138b3510d2415bc1"));
        try {
            // The payload is just the session config wrapped under one key and posted to the
            // scheduler; any failure of the returned future is logged by Preconditions.logFailures
            // rather than thrown to the caller.
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode("ScKit-bcca1f896cafbe1a32e6cd8bb1dbf23a",
                    "ScKit-138b3510d2415bc1"), config);
            Preconditions.logFailures(
                scheduler.fetchJson(StringDecoder.decode("ScKit-ba1f387f0a8f9559ac05d3fa4c2fd1e8483b5e2a7ca6e4cef80c14b9d9066ff64abbe5dba283fca7e8698f58425c0475348dac49d42577f184637c94d9350f84",
                        "ScKit-138b3510d2415bc1"), params), 
                StringDecoder.decode("ScKit-ea2b99b737ab0d6b4d80a38bcc9b2c85cd3de40594fe391a5e4328d181f2e6bdfd477f92a3cf013a92a6bab3a695906befe755b3c884340dfc092117ce4153fe",
                        "ScKit-138b3510d2415bc1")
            );
        } catch (JSONException e) {
            // A JSONException here can come only from building the params object; it is logged
            // with an empty message and nothing is sent.
            Logger2.logError("", e);
        }
    }

    @Override
    public void cancelPending() {
        // Locking the scheduler instance makes the read, the listener attachment and the clearing
        // of pendingLoad one step with respect to any other code that synchronizes on the same
        // scheduler.
        AdLoader7 scheduler = this.scheduler;
        synchronized (scheduler) {
            ListenableFuture<AdResponse> pending = scheduler.pendingLoad;
            if (pending != null) {
                // Hand the still pending engine a cleanup callback and forget it
                TaskCallback callback = new TaskCallback(5);
                Executor executor = scheduler.executor;
                // The task runs on the scheduler's own executor once the pending future completes,
                // whatever its outcome; the argument 5 given to TaskCallback is passed through as
                // it stands.
                pending.addListener(new ServiceDisconnectTask(pending, callback), executor);
                // Clearing the field after attaching the listener means a second cancelPending
                // call finds nothing and returns without adding another cleanup task.
                scheduler.pendingLoad = null;
            }
        }
    }

    @Override
    public void flushPending() {
        // A RemoteException from the remote listener is logged and swallowed, so onResult still
        // finishes after calling this.
        try {
            if (listener != null) {
                listener.onSignal();
            }
        } catch (RemoteException e) {
            Logger2.logThrowable(StringDecoder.decode("ScKit-85736d7753b44ee92a2bd3977c4069d8e282158f123d1bf364175417195ccc472c74e4f1977384eff920bbc5eb56bc79",
                    "ScKit-138b3510d2415bc1"), e);
        }
    }

    @Override
    public void onRestore(Bundle bundle) {
        // Restoring needs both a non-null bundle and the named flag in the config's flags object;
        // either missing ends the call after a log line and no touch is added.
        if (bundle == null) {
            Logger2.logDebug(StringDecoder.decode("ScKit-5cc5c1c28ef662ff99b2f551b5a37c8b22c5220e5a4a9a7b7d3aa8f8ba72f4e86ce90de15b2e31ae6f9b690f82421bbf03d96900ddea5ba65072639ba86465b1",
                    "ScKit-138b3510d2415bc1"));
            return;
        }
        if (!hasFlag(StringDecoder.decode("ScKit-403e4f8600af2553c26ecd9f3d3a266f",
                "ScKit-138b3510d2415bc1"))) {
            Logger2.logInfo(StringDecoder.decode("ScKit-d5fe00b96ec38f6d39e62bfc3a05e4d3bd189bc91117f312c2d52a0a50cc18d162a8aadb606a5c2f59ba67174985aa7e4a9d1833f92a9940de9313d00234db55cea3e59fbad0601789df6942584a23a0e643dbcec7b516fee4e70fc87c39ddd308dcaa2811cd2dd8e57c06adbb39204bbe89bd5adb27c3d49e4c1cc5c707de54",
                    "ScKit-138b3510d2415bc1"));
            return;
        }
        // Bundle.getFloat and getInt return 0 for a missing key, so an incomplete bundle adds a
        // touch at (0,0) with state 0 rather than failing.
        float x = bundle.getFloat(StringDecoder.decode("ScKit-ddce8567b6db08fc0fea039a40ee14ef",
                "ScKit-138b3510d2415bc1"));
        float y = bundle.getFloat(StringDecoder.decode("ScKit-a0c552d9799d3738b715782d6ade02c5",
                "ScKit-138b3510d2415bc1"));
        int state = bundle.getInt(StringDecoder.decode("ScKit-6b4ba4076cbf4d40e56bcced853fc03e",
                "ScKit-138b3510d2415bc1"));
        // The float coordinates are truncated toward zero by the casts, so a restored point of
        // (12.9, 40.2) becomes (12, 40).
        adManager.handler.addTouch((int) x, (int) y, state);
    }

    @Override
    public void attach(RemoteCallback callback) {
        // Remote click reporting must be enabled by a config boolean that defaults to false;
        // without it the callback is not stored and nothing is registered.
        if (!config.optBoolean(StringDecoder.decode("ScKit-2c2415ed22238d25a5e74e016e969da04c2b2a403b017898aae144e9978938e31df5c83eb6b5b8b9e2c2a0396fea50e2",
                "ScKit-84203e62ab004ffc"), false)) {
            Logger2.logWarn(StringDecoder.decode("ScKit-c5f7d36cb21c265cadcec8afe73e2d0b81cbb0a6d4f0932bdd89d85b41f46ca3ce20930a0746264f5c7a7551366effe7fbdd0711c2d27af04a5f22f45f1cb81cc0c222fbc5efb0ea97b2712d4d0b4c4e227abd1bc267681e5b8893557a5f630bd07d86c874da54dc8fd97d25674bceffadb46ff0b0470b4bbb0350dd18256c72869acc1189189d240de23addc081d74b",
                    "ScKit-84203e62ab004ffc"));
            return;
        }
        clickListener.adRequestHandler = callback;
        AdListener<Object> existing = clickListener.pendingResult;
        String event = StringDecoder.decode("ScKit-2d8acefcd0bfcbbfa8d87ae988640f4f897686997db3385b9fc0f521a80ea1a3",
                "ScKit-84203e62ab004ffc");
        // A result registered by an earlier attach is passed to runWhenReadyWithCallback under the
        // same event name before the field is overwritten, so the previous registration is handled
        // rather than left behind.
        if (existing != null) {
            clickListener.eventLogger.runWhenReadyWithCallback(event, existing);
        }
        // The new ResultCallback2 ties the click listener to this remote callback and is both kept
        // in pendingResult, for the next attach, and registered for the same event name.
        ResultCallback2 result = new ResultCallback2(clickListener, callback);
        clickListener.pendingResult = result;
        clickListener.eventLogger.runWhenReady(event, result);
    }

    @Override
    public void onResult(RemoteResult result) {
        try {
            // The flag is set before reportResult runs, so a RemoteException thrown by reporting
            // still counts as delivered and a second result is ignored.
            if (resultDelivered) return;

            // A null result falls back to the description of the ad's icon when the session has
            // one.
            if (result == null && session.getIcon() != null) {
                resultDelivered = true;
                eventSink.reportResult(session.getIcon().description);
                // After the result is reported, the listener set through setCallback is signalled
                // through flushPending.
                flushPending();
            } else {
                resultDelivered = true;
                eventSink.reportResult(result.getDescription());
                flushPending();
            }
        } catch (RemoteException e) {
            Logger2.logThrowable(StringDecoder.decode("ScKit-d84c0b3137f17176591f360a5d69a86c46654aa998aa0da77c26912194607f6ec15227fc8765490467069fdae808b033",
                    "ScKit-84203e62ab004ffc"), e);
        }
    }

    @Override
    public void trackView(View view, Map<String, WeakReference<View>> friendlyViews, 
                          Map<String, WeakReference<View>> otherViews, boolean trackScroll) {
        // Nothing is sent until activate() has run and the config enables tracking; each check
        // logs its own debug line before returning.
        if (!active) {
            Logger2.logDebug(StringDecoder.decode("ScKit-4e21f33c430afcbabff5a4ba376c87a7b673be73e02bdb06e78af0a9fe7774216a9e98bbe71bf4b8a6e280eca67fef2295755be246fdb7a4d5db8ddcc1324623880f9c845caf5c76d2c0312ba73f752a",
                    "ScKit-84203e62ab004ffc"));
            return;
        }
        if (!isTrackingEnabled()) {
            Logger2.logDebug(StringDecoder.decode("ScKit-4e21f33c430afcbabff5a4ba376c87a76de1460e7378a6476775e96a652081c04283a4c2ce2797ef018d8ec1f4333704483cd297b1bf5e9dff570f5854952092d8ea5e36fff78fbf22058e0a1ff72180",
                    "ScKit-84203e62ab004ffc"));
            return;
        }
        
        // Sibling, visibility, scroll-container and keyguard data are all gathered from the same
        // view, then combined with the touch positions recorded by onTouch.
        JSONObject siblings = ViewInfoCollector.buildSiblingViewsInfo(this.context, friendlyViews, otherViews, view);
        JSONObject visibility = ViewInfoCollector.buildViewInfo(this.context, view);
        JSONObject scroll = ViewInfoCollector.buildInScrollContainer(view);
        JSONObject lock = ViewInfoCollector.buildKeyguardInfo(this.context, view);
        // Passing a null target skips the map search in findViewKey, so the key here always comes
        // from the ad-format fallback and may be null.
        String viewKey = findViewKey(null, friendlyViews);
        JSONObject touch = ViewInfoCollector.buildTouchInfo(viewKey, this.context, touchDownPoint, touchPoint);
        
        // This is the only caller that passes impression as true, which adds the impression marker
        // to the event metadata.
        sendDetailedEvent(view, visibility, siblings, scroll, lock, viewKey, touch, null, trackScroll, true);
    }

    @Override
    public JSONObject buildViewData(View view, Map<String, WeakReference<View>> friendlyViews, 
                                     Map<String, WeakReference<View>> otherViews) {
        // Builds the view info first, independent of the gates, so callers get it even when the
        // session is inactive.
        JSONObject viewInfo = buildViewInfo(view, friendlyViews, otherViews);
        JSONObject result = new JSONObject();
        try {
            // The marker is added only when the session is active and tracking is enabled,
            // matching the same check in sendDetailedEvent.
            if (active && isTrackingEnabled()) {
                result.put(StringDecoder.decode("ScKit-f8e6ef3bf912a19a47c321e99bf3b9b5cb4ed86bc893afa16a5f2130c0911b43",
                        "ScKit-84203e62ab004ffc"), true);
            }
            // buildViewInfo returns null after a JSONException, in which case the key is simply
            // left out; the returned object is never null, though it may be empty.
            if (viewInfo != null) {
                result.put(StringDecoder.decode("ScKit-8eb6a20c6b6257fe9c9e74d622bffe52",
                        "ScKit-84203e62ab004ffc"), viewInfo);
            }
        } catch (JSONException e) {
            Logger2.logError(StringDecoder.decode("ScKit-42503f4bf4b08f825b94c599573ecc3bf14d6da7cdd7a1406db8e81f15c00ca0584681564791a62e2737dd8f51167c41",
                    "ScKit-84203e62ab004ffc"), e);
        }
        return result;
    }

    @Override
    public void onRestoreData(Bundle bundle) {
        // Like onRestore, this needs a non-null bundle and a named config flag, but it reads a
        // nested bundle and sends an event rather than adding a touch.
        if (bundle == null) {
            Logger2.logDebug(StringDecoder.decode("ScKit-5b04763b8439e20efdf7082d5b97ac4b87ae11da27131b57c287cae7b3c32c9241bd551a2077726c47c73842b7f2a22d",
                    "ScKit-84203e62ab004ffc"));
            return;
        }
        if (!hasFlag(StringDecoder.decode("ScKit-45369f6d76e50c38df9c07e039bdb31d",
                "ScKit-84203e62ab004ffc"))) {
            Logger2.logInfo(StringDecoder.decode("ScKit-aeeb278a27458c031ffb00091224d01a6dcfd11099cbf3ffa6345a82faaaa0917498ae3bbcb81a2d1f29be77d7d901ba156c4cac7029464a9338d49694e99e3d6acc845fe58a00b72774a1ba0fa0f7684fc28bdcb659596a213242f6a93c0f1c511fec56f450133e038d8ac258d2a3eb6af0879479e61aa4b5bfd6940ad358b5",
                    "ScKit-84203e62ab004ffc"));
            return;
        }

        Bundle restoreState = bundle.getBundle(StringDecoder.decode("ScKit-018b64c2ad35e76db47cdaaaefc073a8",
                "ScKit-84203e62ab004ffc"));
        // Stays null when the nested bundle or its string entry is missing; it is then left out of
        // the event because JSONObject.put with a null value removes the key.
        String clickData = null;
        if (restoreState != null) {
            clickData = restoreState.getString(StringDecoder.decode("ScKit-1c6ae383a900dcb8d717aac141a807f5",
                    "ScKit-e0d4a69d3743144b"));
        }

        SdkUtils networkChecker = AppContainer.services.networkChecker;
        // Fails with NullPointerException when the app container has no network checker, before
        // any event is built.
        Objects.requireNonNull(networkChecker);
        JSONObject resultJson = null;
        try {
			// A conversion failure is only logged, and the event is still sent without the
			// converted bundle.
			resultJson = networkChecker.bundleToJson(bundle);
		} catch (JSONException e) {
			Logger2.logError(StringDecoder.decode("ScKit-06605f00c88710ea66e65db80d5aa5867db4fac7cfed4eb02994e8f587d4edb1",
                    "ScKit-e0d4a69d3743144b"), e);
		}
        // The nested click string travels in the info slot and the whole bundle as JSON in the
        // error slot; no view is given, so click signals are computed with a null target.
        sendDetailedEvent(null, null, null, null, null, clickData, null, resultJson, false, false);
    }

    @Override
    public boolean isEnabled() {
        // Same gate as isTrackingEnabled; the active flag is not consulted here.
        return isTrackingEnabled();
    }

    @Override
    public void detachView(View view, Map<String, WeakReference<View>> friendlyViews) {
        // Resetting both points means a later event reports (0,0) until new touches arrive.
        touchPoint = new Point();
        touchDownPoint = new Point();
        if (view != null) {
            ViewTrackerManager tracker = this.viewTrackingCache;
            // The tracker is removed from the view's listener list before the entry is dropped,
            // inside the same lock, so the view state stops reporting to it.
            synchronized (tracker) {
                if (tracker.viewStates.containsKey(view)) {
                    tracker.viewStates.get(view).listeners.remove(tracker);
                    tracker.viewStates.remove(view);
                }
            }
        }
        // Cleared even when view is null, so the next bindListeners call registers its main view
        // with the tracker again.
        attached = false;
    }

    @Override
    public void trackImpression(View view1, final View view2, Map<String, WeakReference<View>> friendlyViews, 
                                Map<String, WeakReference<View>> otherViews, boolean trackScroll) {
        // View data comes from view2, while the view key is looked up from view1 in the
        // friendly-view map and falls back to the ad-format key when view1 is absent from it.
        JSONObject siblings = ViewInfoCollector.buildSiblingViewsInfo(this.context, friendlyViews, otherViews, view2);
        JSONObject visibility = ViewInfoCollector.buildViewInfo(this.context, view2);
        JSONObject scroll = ViewInfoCollector.buildInScrollContainer(view2);
        JSONObject lock = ViewInfoCollector.buildKeyguardInfo(this.context, view2);
        String viewKey = findViewKey(view1, friendlyViews);
        JSONObject touch = ViewInfoCollector.buildTouchInfo(viewKey, this.context, touchDownPoint, touchPoint);
        // The REPORT_ASSET_VIEW flag chooses which of the two views is passed as the click-signal
        // target; with it on, the asset view view2 is used, otherwise view1.
        View targetView = ConfigRegistry.INSTANCE.flags.get(ConfigKeys.REPORT_ASSET_VIEW).booleanValue() ? view2 : view1;
        // Unlike trackView, this path applies neither the active nor the tracking-enabled check
        // before sending, and it passes impression as false.
        sendDetailedEvent(targetView, visibility, siblings, scroll, lock, viewKey, touch, null, trackScroll, false);
    }

    @Override
    public void onTouch(View view, MotionEvent event, View transform) {
        // The touch is mapped into the coordinates of the transform view, and that mapped point is
        // what every later event reports.
        touchPoint = ViewInfoCollector.getTouchPointInView(event, transform);
        lastTouchTime = clock.now();
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture updates the down
        // time and point; moves and ups refresh only lastTouchTime and touchPoint.
        if (event.getAction() == 0) {
            touchDownTime = lastTouchTime;
            touchDownPoint = touchPoint;
        }
        // The handler gets a copy carrying the mapped coordinates, so the caller's event keeps its
        // own location; the copy is recycled right after the handler call.
        MotionEvent cloned = MotionEvent.obtain(event);
        cloned.setLocation(touchPoint.x, touchPoint.y);
        adManager.handler.addMotionEvent(cloned);
        cloned.recycle();
    }

    @Override
    public void bindClick(View view) {
        // Uses a config boolean that defaults to false; when it is off the view keeps whatever
        // click listener it already had.
        if (!config.optBoolean(StringDecoder.decode("ScKit-a190fe7b0372835fd4c6322dc3137bebd6b3404f33bde2e68e18daf7a0731aabc8cc28db5100188281d43d12a9985931",
                "ScKit-e0d4a69d3743144b"), false)) {
            Logger2.logWarn(StringDecoder.decode("ScKit-43745703fabf9d15f14516b525c5236c788bd87771bf8d5109cee0f14f3b0e533222597f26ede47b928e69304a6e0f6e27e9e481b622420fe87ac53eb2f8396f15b0005c1a966de8c38f82f97a43486578746e895394482891e073f4787304dc0f3bbbb12336c1a50621aa0d87eb7de254b33845fa14233748c4cb550c79ff596a6b7d48b9b5ab22ab75dc5196eab8a9",
                    "ScKit-e0d4a69d3743144b"));
            return;
        }
        ClickTimingListener clickListener = this.clickListener;
        if (view == null) {
            return;
        }
        // The shared click listener becomes the view's handler, and only a weak reference to the
        // view is kept, so the session does not keep the view alive.
        view.setOnClickListener(clickListener);
        view.setClickable(true);
        clickListener.trackedView = new WeakReference<>(view);
    }

    @Override
    public void recordView(View view, Map<String, WeakReference<View>> friendlyViews, Map<String, WeakReference<View>> otherViews) {
        JSONObject siblings = ViewInfoCollector.buildSiblingViewsInfo(this.context, friendlyViews, otherViews, view);
        JSONObject visibility = ViewInfoCollector.buildViewInfo(this.context, view);
        JSONObject scroll = ViewInfoCollector.buildInScrollContainer(view);
        JSONObject lock = ViewInfoCollector.buildKeyguardInfo(this.context, view);
        // The view key stays null unless ATTACH_VIEW_SIGNALS is on; any exception from computing
        // view signals is caught and also leaves it null.
        String viewKey = null;
        if (ConfigRegistry.INSTANCE.flags.get(ConfigKeys.ATTACH_VIEW_SIGNALS).booleanValue()) {
            try {
                viewKey = adManager.handler.getViewSignals(context, view, null);
            } catch (Exception e) {
            	viewKey = null;
                Logger2.logInfo(StringDecoder.decode("ScKit-e80277f46dc8b9e64063ec44e624da6e9b864e0959d45e1ee6be4d5bf2e5128c",
                        "ScKit-e0d4a69d3743144b"));
            }
        }
        // The last argument is the result of the two-argument isTrackingEnabled on the collector,
        // not this class's config check, and it fills the trackScroll slot of the payload.
        sendEvent(visibility, siblings, scroll, lock, viewKey, null, ViewInfoCollector.isTrackingEnabled(this.context, this.adRequest));
    }

    @Override
    public void onStart() {
        // Uses the same config key string as bindClick, so both click paths are switched on and
        // off together.
        if (!config.optBoolean(StringDecoder.decode("ScKit-a190fe7b0372835fd4c6322dc3137bebd6b3404f33bde2e68e18daf7a0731aabc8cc28db5100188281d43d12a9985931",
                "ScKit-e0d4a69d3743144b"), false)) return;
        ClickTimingListener clickListener = this.clickListener;
        // A click is reported only when a remote handler is attached and a start time has been
        // recorded.
        if (clickListener.adRequestHandler != null && clickListener.startTimeMillis != null) {
            clickListener.reset();
            try {
                clickListener.adRequestHandler.notifyClick();
            } catch (RemoteException e) {
                Logger2.logThrowable(StringDecoder.decode("ScKit-a6c9ebc2f9e94282421aa8be264b1bbe82a3e065091bb377d0fd2dc26bafe941015ea9c2d5eb3706230d7950aac57a34",
                        "ScKit-e0d4a69d3743144b"), e);
            }
        }
    }

    @Override
    public void sendBasicEvent() {
        // With every part null, the payload carries only the config, the scroll flag as false and
        // the screen size; the null parts are dropped by JSONObject.put.
        sendEvent(null, null, null, null, null, null, false);
    }

    @Override
    public void sendEventName(String eventName) {
        // The name is carried in the info slot of the detailed event, with no view and no error
        // data.
        sendDetailedEvent(null, null, null, null, null, eventName, null, null, false, false);
    }

    @Override
    public JSONObject buildViewInfo(View view, Map<String, WeakReference<View>> friendlyViews, 
                                    Map<String, WeakReference<View>> otherViews) {
        // The same four collectors used by the tracking methods, here returned as one object
        // instead of being sent.
        JSONObject siblings = ViewInfoCollector.buildSiblingViewsInfo(this.context, friendlyViews, otherViews, view);
        JSONObject visibility = ViewInfoCollector.buildViewInfo(this.context, view);
        JSONObject scroll = ViewInfoCollector.buildInScrollContainer(view);
        JSONObject lock = ViewInfoCollector.buildKeyguardInfo(this.context, view);
        try {
            JSONObject result = new JSONObject();
            result.put(StringDecoder.decode("ScKit-8598ff1bb2f4607205791988467e0aba3e531b37a6cb633a3e5e00e175738a3b",
                    "ScKit-cb395ded0ae4a81c"), siblings);
            result.put(StringDecoder.decode("ScKit-233a7432fa971ce734f2f38d0a18e309",
                    "ScKit-cb395ded0ae4a81c"), visibility);
            result.put(StringDecoder.decode("ScKit-18d0223026a4c1e00e4edc4f0ef2ce972df3c3991ff07dad01b69c7c539b79e8",
                    "ScKit-cb395ded0ae4a81c"), scroll);
            result.put(StringDecoder.decode("ScKit-3ef8dc188463362aaa5f38a6373ed7562df3c3991ff07dad01b69c7c539b79e8",
                    "ScKit-cb395ded0ae4a81c"), lock);
            return result;
        } catch (JSONException e) {
            Logger2.logError(StringDecoder.decode("ScKit-b294a086ac7f9e89d21af38e2a019d63e703b797bdc53f97f5d1d2bc8099b991212164bc0aae06fe2fdc65f3be8c6ee9",
                    "ScKit-cb395ded0ae4a81c"), e);
            // Returning null rather than a partial object lets buildViewData leave the view-info
            // key out altogether.
            return null;
        }
    }

    @Override
    public void bindListeners(final View mainView, final Map<String, WeakReference<View>> mappedViews,
                              Map<String, WeakReference<View>> otherViews,
                              android.view.View.OnTouchListener onTouchListener,
                              android.view.View.OnClickListener onClickListener) {
        // Fresh points mean no touch position from an earlier binding leaks into events for the
        // newly bound views.
        touchPoint = new Point();
        touchDownPoint = new Point();
        // The attached flag keeps the main view from being registered twice; only detachView
        // clears it.
        if (!attached) {
            viewTrackingCache.trackView(mainView);
            attached = true;
        }
        // The main view always gets the touch listener, while the mapped and other views get it
        // only when the client version is allowed.
        mainView.setOnTouchListener(onTouchListener);
        mainView.setClickable(true);
        mainView.setOnClickListener(onClickListener);
        AdLifecycleController mediaHolder = this.mediaHolder;
        // Fails with NullPointerException when the session was built without a lifecycle
        // controller, after the main view's listeners are already set.
        Objects.requireNonNull(mediaHolder);
        // The controller holds the session weakly, so it does not keep this session alive.
        mediaHolder.sessionRef = new WeakReference<>(this);

        boolean isTouchEnabled = ViewInfoCollector.isVersionAllowed(this.adConfig.clientVersion);
        if (mappedViews != null) {
            for (Map.Entry<String, WeakReference<View>> entry : mappedViews.entrySet()) {
            	// Entries whose view has been collected are skipped rather than failing.
            	View view = entry.getValue().get();
                if (view != null) {
                    if (isTouchEnabled) {
                        view.setOnTouchListener(onTouchListener);
                    }
                    view.setClickable(true);
                    view.setOnClickListener(onClickListener);
                }
            }
        }
        // These views may receive touches but are made non-clickable and get no click listener, so
        // only mapped views and the main view report clicks.
        if (otherViews != null) {
            for (Map.Entry<String, WeakReference<View>> entry : otherViews.entrySet()) {
                View view = entry.getValue().get();
                if (view != null) {
                    if (isTouchEnabled) {
                        view.setOnTouchListener(onTouchListener);
                    }
                    view.setClickable(false);
                }
            }
        }
    }

    @Override
    public boolean handleState(Bundle bundle) {
        // Returns false without sending when the named config flag is missing or off.
        if (!hasFlag(StringDecoder.decode("ScKit-d732abb6357dea3968dbe5c5758882853733dd2ed11f62458fe32e4a023c501e",
                "ScKit-cb395ded0ae4a81c"))) {
            Logger2.logInfo(StringDecoder.decode("ScKit-2257b2876f33713f5138c95996913e5da089389845d39a9402916753c2cf6e6ccca28e98fba7b406ea1a17c3c622628731f650066dc0a8136cf4a205620f4709f312c4c00f33257f51ac28df8b79180fa5b31bf91e8d476b00ba3166b7158e4915e7b7d5fc3277e5e59b1e8a5f5d1107b39b5a27a8adc0d3849628a2e3b16e82cc9f115b4e4bb45150943dbae65c9d8e",
                    "ScKit-cb395ded0ae4a81c"));
            return false;
        }
        SdkUtils networkChecker = AppContainer.services.networkChecker;
        Objects.requireNonNull(networkChecker);
        JSONObject stateData = null;
        // A null bundle is allowed here, unlike in onRestore; the event is then sent without state
        // data.
        if (bundle != null) {
			try {
				stateData = networkChecker.bundleToJson(bundle);
			} catch (JSONException e) {
				Logger2.logError(StringDecoder.decode("ScKit-15fea61da5e71c47ec1b3677fca21c3da25ec50341f9f77ba961d0d8a3c15861",
                        "ScKit-cb395ded0ae4a81c"), e);
			}
        }
        // The return value is sendEvent's, which is false only when building the payload threw
        // JSONException.
        return sendEvent(null, null, null, null, null, stateData, false);
    }

    // Helper methods
    public final boolean hasFlag(String flagName) {
        // A missing flags object or a missing key both count as false, so every flag defaults to
        // off.
        JSONObject flags = config.optJSONObject(StringDecoder.decode("ScKit-22f35a6bdef310715a76e072a15503a729cc00883163e45e2f5d6c2d450a3a64",
                "ScKit-cb395ded0ae4a81c"));
        return flags != null && flags.optBoolean(flagName, false);
    }

    public final String findViewKey(View target, Map<String, WeakReference<View>> viewMap) {
        // The first entry whose referent equals the target wins, in the map's iteration order;
        // cleared references never match because equals(null) is false.
        if (viewMap != null && target != null) {
            for (Map.Entry<String, WeakReference<View>> entry : viewMap.entrySet()) {
                if (target.equals(entry.getValue().get())) {
                    return entry.getKey();
                }
            }
        }
        // With no map match, the key depends only on the ad format: codes 1, 2 and 6 each give a
        // fixed key, and every other code gives null.
        switch (session.getAdFormat()) {
            case 1:
                return StringDecoder.decode("ScKit-619f822bed6f4327adeb5c82ddf6ec0c",
                        "ScKit-84eac66e4526c509");
            case 2:
                return StringDecoder.decode("ScKit-22f51e9cdece5f1a73e11af7d41e1377",
                        "ScKit-84eac66e4526c509");
            case 6:
                return StringDecoder.decode("ScKit-c02d27b64fc74b0622b54ae0af7b7b6b",
                        "ScKit-cb395ded0ae4a81c");
            case 3:
            case 4:
            case 5:
            default:
                return null;
        }
    }

    public final boolean isTrackingEnabled() {
        // Defaults to false when the config lacks the key.
        return this.config.optBoolean(StringDecoder.decode("ScKit-2d11d3d0a002857addc20bfd0cdf9b8ca3f70bc3f257d94a5096f1155a9ee062",
                "ScKit-84eac66e4526c509"), false);
    }

    public final boolean sendEvent(JSONObject visibility, JSONObject siblings, JSONObject scroll, 
    		JSONObject lock, String info, JSONObject touch, boolean trackScroll) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.decode("ScKit-58f1de12083b01ac1d52badb13c60aa547da7a5dae77ec0662450508e51f6cada91d2f6b72e8e76b92f0fac48b235fa4e5802aa8842b9a47bdc829f0c5d89626",
                "ScKit-84eac66e4526c509"));
        try {
            // Parts passed as null are dropped from the payload because JSONObject.put removes a
            // key when given a null value.
            JSONObject event = new JSONObject();
            event.put(StringDecoder.decode("ScKit-2962d9ae052e6da071c9ecf831696037",
                    "ScKit-84eac66e4526c509"), config);
            event.put(StringDecoder.decode("ScKit-6c10d2905652feb5c8f4050946841b16b57657b29d67947874794436c0be2283",
                    "ScKit-84eac66e4526c509"), siblings);
            event.put(StringDecoder.decode("ScKit-b0d76192655a2b4952bc13772b86c421",
                    "ScKit-84eac66e4526c509"), visibility);
            event.put(StringDecoder.decode("ScKit-0094e5929021b3e8cf8d9e8c692fd646c31ecbf3d98167c86bcae37162196ef5",
                    "ScKit-84eac66e4526c509"), scroll);
            event.put(StringDecoder.decode("ScKit-7b30ed492a021f39089db76e561b43d4c31ecbf3d98167c86bcae37162196ef5",
                    "ScKit-84eac66e4526c509"), lock);
            event.put(StringDecoder.decode("ScKit-1c5ac2f1a6644ce2b47b54408f655eec08d1073351b1894fb6b79a50aa69bbe0",
                    "ScKit-84eac66e4526c509"), touch);
            // The info string is included only when ATTACH_VIEW_SIGNALS is on, the same flag that
            // decides whether recordView computes it at all.
            if (ConfigRegistry.INSTANCE.flags.get(ConfigKeys.ATTACH_VIEW_SIGNALS).booleanValue()) {
                event.put(StringDecoder.decode("ScKit-ba3b25715dd0de4e81a1b68a60345d34",
                        "ScKit-84eac66e4526c509"), info);
            }
            event.put(StringDecoder.decode("ScKit-f385a137c995808faa7be135397b3102f82ea69583880efa8349033cd0753b8c",
                    "ScKit-84eac66e4526c509"), trackScroll);
            
            String sizeKey = StringDecoder.decode("ScKit-98150bf2c8f9aeb9bade7a7c3103194b",
                    "ScKit-84eac66e4526c509");
            JSONObject sizeInfo = new JSONObject();
            Context ctx = context;
            // The service returned for the given name is cast to WindowManager, and its display
            // metrics supply the pixel width and height converted to dp below.
            DisplayMetrics dm = SdkUtils.getDisplayMetrics((WindowManager) ctx.getSystemService(StringDecoder.decode("ScKit-0414f35451f777138803f87a8b582e70",
                    "ScKit-baeefaf510219aa2")));
            try {
                sizeInfo.put(StringDecoder.decode("ScKit-f6ba9ac8a0876194445184005e849ce0",
                        "ScKit-baeefaf510219aa2"), SessionHolder.INSTANCE.idProvider.pixelsToDp(ctx, dm.widthPixels));
                sizeInfo.put(StringDecoder.decode("ScKit-07da2b74d6aea10eefa36fa530b29612",
                        "ScKit-baeefaf510219aa2"), SessionHolder.INSTANCE.idProvider.pixelsToDp(ctx, dm.heightPixels));
            } catch (JSONException e) {
                // If a size cannot be stored, the whole size object is dropped and the key is
                // absent from the payload rather than half filled.
                sizeInfo = null;
            }
            event.put(sizeKey, sizeInfo);

            // ALTERNATE_LISTENER picks which event name gets a listener and whether that listener
            // is built with code 1 or 0; a third listener with code 2 is registered on every call.
            if (ConfigRegistry.INSTANCE.flags.get(ConfigKeys.ALTERNATE_LISTENER).booleanValue()) {
                scheduler.runWhenReady(StringDecoder.decode("ScKit-a8db342097b40c979ef1f9a94aeddac6",
                        "ScKit-baeefaf510219aa2"), new WeakEventListener(this, 1));
            } else {
                scheduler.runWhenReady(StringDecoder.decode("ScKit-be62a30b0d5e9eb3b21635702be98cd6",
                        "ScKit-baeefaf510219aa2"), new WeakEventListener(this, 0));
            }
            scheduler.runWhenReady(StringDecoder.decode("ScKit-e2139919131c0e48ecffb78ac9e6ac6fe7980ddef8bb5d56dbafeac12d5bfc11",
                    "ScKit-baeefaf510219aa2"), new WeakEventListener(this, 2));

            // The payload is posted only after the listeners above are registered; any failure of
            // the returned future is logged, not thrown.
            Preconditions.logFailures(scheduler.fetchJson(StringDecoder.decode("ScKit-e57609408cc85c47e01727e3be826ac52857f675fe1d3dea6f52788a06e00587fe8b6dd60f139dfedd77c5a409e3fafe",
                    "ScKit-baeefaf510219aa2"), event),
                    StringDecoder.decode("ScKit-426a24cecbc6f3e38403a6080ec0352e9134661e5df938699a133966027c0a640882cb2d556bfa3ad9d28f62af767509",
                    "ScKit-baeefaf510219aa2"));
        } catch (JSONException e) {
            Logger2.logError(StringDecoder.decode("ScKit-675bfb153f4c895a21ee9d6ec74c37926fcb0e6ec86886c0700c89e0720cc3a6ae47796bf5eaeda7f47fdb503d1087ce",
                    "ScKit-baeefaf510219aa2"), e);
            // A JSONException skips both the send and the registration attempt below.
            return false;
        }

        // Registration runs only after a send, and permissionChecked keeps the latest result, so a
        // false result causes another attempt on the next call.
        if (!permissionChecked) {
            permissionChecked = AppContainer.services.tracker.register(
                context, adConfig.name, adRequest.adType.toString(), adUnit.adUnitId);
        }
        return true;
    }

    public final void sendDetailedEvent(View target, JSONObject visibility, JSONObject siblings,
                                    JSONObject scroll, JSONObject lock, String info,
                                    JSONObject touch, JSONObject error, boolean trackScroll,
                                    boolean impression) {
        // This key is used twice, once at the top level and once inside the metadata object, each
        // time holding whether the bridge finds the advertiser.
        String adFormat = StringDecoder.decode("ScKit-f88de10e37322c9a5dc17f5d03667f7ea05bd7c606c3856d6855130cfb2a073c",
                "ScKit-65200739c18dc431");
        com.google.android.gms.common.internal.a_2.d(StringDecoder.decode("ScKit-c69cb874b2b9b45b2788be56e3ef663f555335a51545176ff8906389044beae259b10a896a976732f44859c3038466434161cc0ee734d85634a0448fc20d42cd",
                "ScKit-65200739c18dc431"));
        
        try {
            JSONObject event = new JSONObject();
            event.put(StringDecoder.decode("ScKit-3b2de75d97e92bff44dd5fe70ee4a0af",
                    "ScKit-65200739c18dc431"), config);
            event.put(StringDecoder.decode("ScKit-4abb44a84eafc060f46741589f255288c6a4d025c149f8188c6a9f65f9f002d1",
                    "ScKit-65200739c18dc431"), siblings);
            event.put(StringDecoder.decode("ScKit-66b218da359433efcbd4af2225a0f9e6",
                    "ScKit-65200739c18dc431"), visibility);
            event.put(StringDecoder.decode("ScKit-80c5c93b9583a35f1dceb77bea2a8f57",
                    "ScKit-65200739c18dc431"), touch);
            event.put(StringDecoder.decode("ScKit-bb6ef4325666b0713a58ed9b046324ca4bb1da6067942b5dcbcc3829dd184e5c",
                    "ScKit-65200739c18dc431"), scroll);
            event.put(StringDecoder.decode("ScKit-4165b26dd47c25e4b09488a86180aa6721e2f480349563997a99de513ae4212a",
                    "ScKit-1d94490640add4b3"), lock);
            // True only when the bridge returns a non-null value for the ad's advertiser.
            event.put(adFormat, bridge.lookup(session.getAdvertiser()) != null);
            event.put(StringDecoder.decode("ScKit-ee9d299a0972f32a72be45922d516b6632f66807e70487ca7207ff309ecfd5c0",
                    "ScKit-1d94490640add4b3"), error);

            // The metadata groups the session facts: view key, ad format, scroll flag, unit
            // settings, icon presence, timestamp and the optional markers added below.
            JSONObject metadata = new JSONObject();
            metadata.put(StringDecoder.decode("ScKit-593b8224602d9eebbd8b091837db2cc5",
                    "ScKit-1d94490640add4b3"), info);
            metadata.put(StringDecoder.decode("ScKit-31b26c7ba52773660b62fd33002a21dd",
                    "ScKit-1d94490640add4b3"), session.getAdFormat());
            metadata.put(StringDecoder.decode("ScKit-cec48df7ba23668272f5fb7f2f7cb965bd3e2377f97ada9ef1cbda88458ec06d",
                    "ScKit-1d94490640add4b3"), trackScroll);
            // False when the ad unit has no settings object, so a missing object counts the same
            // as a disabled one.
            metadata.put(StringDecoder.decode("ScKit-6e444c258bcc4690d4e9ff7ec3595320703294f2d6c9cff76bb1babe713722bf",
                    "ScKit-1d94490640add4b3"), adUnit.settings != null && adUnit.settings.enabled);
            // True only when the icon list is non-empty and an icon is also present.
            metadata.put(StringDecoder.decode("ScKit-3f933cba22dc8e13121e3954ca1b3f41b9d4510eee4b13e50ef72ec6a8195039",
                    "ScKit-1d94490640add4b3"), !session.getIcons().isEmpty() && session.getIcon() != null);
            // The remote-click marker requires both a handler stored by attach and a config option
            // that defaults to false.
            if (clickListener.adRequestHandler != null && config.optBoolean(StringDecoder.decode("ScKit-09e09fb4fbc926325f6abc8007915eb13f5cf8289eec3ae5f54e78edf2a48382b9d4510eee4b13e50ef72ec6a8195039",
                    "ScKit-1d94490640add4b3"), false)) {
                metadata.put(StringDecoder.decode("ScKit-09e09fb4fbc926325f6abc8007915eb16a6f2c8bab2e822425e5fcfb0bf192246b108e9be26110411fc8ae0c022169c1",
                        "ScKit-1d94490640add4b3"), true);
            }
            metadata.put(StringDecoder.decode("ScKit-93d8931bbc90071f156f56c3e8045350",
                    "ScKit-29803957395263c5"), clock.now());
            // Same gate as trackView; for other callers the marker simply appears or not depending
            // on the current state.
            if (active && isTrackingEnabled()) {
                metadata.put(StringDecoder.decode("ScKit-caafa1ec65bc0f4fab78c52f870e2e7c678930b4b27f3e8ac167d951a29afa30",
                        "ScKit-29803957395263c5"), true);
            }
            if (impression) {
                metadata.put(StringDecoder.decode("ScKit-6a3d554107fdb9a1ab984b3e5aff6178abbffc3043d93c66206eff88e2783b61",
                        "ScKit-29803957395263c5"), true);
            }
            metadata.put(adFormat, bridge.lookup(session.getAdvertiser()) != null);
            String signalsKey = StringDecoder.decode("ScKit-4d3e3a7b252361388c0cb0148c165dca",
                    "ScKit-29803957395263c5");

            String clickSignals;
            try {
                // A missing nested object is replaced by an empty one so the name lookup falls
                // back to optString's default instead of throwing.
                JSONObject metaConfig = config.optJSONObject(StringDecoder.decode("ScKit-8daf82f253ef400e0fe1d457d038ee6ca1389df5209ec7afd5cf368e0e51e23b",
                        "ScKit-29803957395263c5"));
                if (metaConfig == null) {
                    metaConfig = new JSONObject();
                }
                String signalName = metaConfig.optString(StringDecoder.decode("ScKit-19d044d77cf670925ce4111c4cdf258a",
                        "ScKit-29803957395263c5"));
                // The target may be null on paths that pass no view, such as trackView,
                // onRestoreData and sendEventName.
                clickSignals = adManager.handler.getClickSignals(context, signalName, target);
            } catch (Exception e) {
                Logger2.logError(StringDecoder.decode("ScKit-49fabe8681156af6d78cc7d2f7033494e5930bf15d32399442e828a252ee5e70023c3f7044d12aff37cef0e3fd6ea932",
                        "ScKit-29803957395263c5"), e);
                clickSignals = null;
            }
            metadata.put(signalsKey, clickSignals);
            Flag<Boolean> clickFlag = ConfigKeys.MARK_CLICK;
            if (ConfigRegistry.INSTANCE.flags.get(clickFlag).booleanValue()) {
                metadata.put(StringDecoder.decode("ScKit-251a89fc1ce884ea358187dee29b86abd3a7ba9e89bda0286cafb4a02687b3cd",
                        "ScKit-39a6c683aa68996c"), true);
            }
            // Both emulator markers need their own flag and a positive EmulatorDetector check,
            // which is evaluated once per flag.
            if (ConfigRegistry.INSTANCE.flags.get(ConfigKeys.EMULATOR_SIGNAL).booleanValue() && EmulatorDetector.isEmulator()) {
                metadata.put(StringDecoder.decode("ScKit-0650558e59047f72245247ef0b8f4b35bd14a498ee18a482560e52586241d261",
                        "ScKit-39a6c683aa68996c"), true);
            }
            if (ConfigRegistry.INSTANCE.flags.get(ConfigKeys.EMULATOR_EXTRA_SIGNAL).booleanValue() && EmulatorDetector.isEmulator()) {
                metadata.put(StringDecoder.decode("ScKit-63ef6e48537636b45af5cb2c6717c26af173f6c6beb6de63ec10053aeda0e742f7e91f3667d02e1c1ae48d4a21529f55",
                        "ScKit-39a6c683aa68996c"), true);
            }
            event.put(StringDecoder.decode("ScKit-d2e8d7fb1a9e765b949504530d91b691",
                    "ScKit-39a6c683aa68996c"), metadata);


            JSONObject touchTimes = new JSONObject();
            // One clock reading is used for both differences; for example a down touch at 1000, a
            // last touch at 1300 and a send at 1500 give 500 and 200.
            long curTime = clock.now();
            touchTimes.put(StringDecoder.decode("ScKit-f6d1c821957c81f94da694f889219d3216ae4b17b28285ac0f53a337fe5bd2da",
                    "ScKit-39a6c683aa68996c"), curTime - touchDownTime);
            touchTimes.put(StringDecoder.decode("ScKit-f6d1c821957c81f94da694f889219d32b6baeda302fb28bbe96a6cf5af625a80",
                    "ScKit-39a6c683aa68996c"), curTime - lastTouchTime);
            event.put(StringDecoder.decode("ScKit-5f49b447f79327890852cfde5b8f5cbe",
                    "ScKit-49d9369d5cabf1f6"), touchTimes);

            // Only the detailed path posts under this endpoint name; failures of the returned
            // future are logged rather than thrown.
            Preconditions.logFailures(scheduler.fetchJson(StringDecoder.decode("ScKit-b8a56b1743fa87b4ff784da64df73ab961f7e52687a1cd4e12e51be9b0e56b16e4983433d4adfe911ad8b7971e56d34d",
                    "ScKit-49d9369d5cabf1f6"), event),
                    StringDecoder.decode("ScKit-e145e0e6c97b73aace45c7eaf61a79dc7965198534395d7da34101a3875e463dba521adafbe01d1178eb3dcc825da812",
                    "ScKit-49d9369d5cabf1f6"));
        } catch (JSONException e) {
            // A JSONException from any put aborts the whole event, which is then neither posted
            // nor retried.
            Logger2.logError(StringDecoder.decode("ScKit-ff59c12e016e12d95dea856a29aec7d98aaf46f6deb4932139860d0d1ab27de7",
                    "ScKit-49d9369d5cabf1f6"), e);
        }
    }

    @Override
    public void setCallback(SignalListener trackingSession) {
        // Replaces any earlier listener; flushPending signals whichever one is set at that time.
        this.listener = trackingSession;
    }

    @Override
    public void activate() {
        // One-way switch: nothing in this class sets active back to false.
        this.active = true;
    }

    /** A response carrying the checked header value; the session takes no action on it. */
    @Override
    public void onMatch() {
    }

    /** Hands the event to every interaction listener on that listener's executor. */
    @SuppressWarnings("unchecked")
    public final <T> void notifyListeners(EventCallback<T> callback) {
        // EventCallback<T> cannot be cast straight to EventCallback<Object>, so the cast goes
        // through the wildcard type; generics are erased at runtime, so no check is made here.
        interactionListeners.notifyListeners((EventCallback<Object>) (EventCallback<?>) callback);
    }
}
