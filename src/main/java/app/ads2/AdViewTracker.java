package app.ads2;

import app.binder.LocalWrapper;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppContainer;
import protection.runtime.internal.support.codec.strings.StringDecoder;
import app.ads2.JsonListReader;
import app.ads2.Logger2;
import app.task.SdkUtils;

/**
 * Tracks a single ad view and passes its attachment, impressions and clicks to whichever
 * remote ad object is present.
 */
public final class AdViewTracker implements TrackingCallbacks {

    /**
     * Each method acts on the first non-null remote object in the order remoteAdManager,
     * remoteAdView, remoteOverlayView. recordView and reportClick can still fall through to
     * remoteOverlayView when an earlier one is skipped or has already handled the call.
     */
    public final ServiceProxy5 remoteAdView;
    public final RemoteAdWrapperProxy remoteOverlayView;
    public final NativeAdSource remoteAdManager;
    public final AdCallbacks signalReporter;
    public final AdClickListeners eventSink;
    public final ClickHandler clickHandler;
    public final Context context;
    public final RemoteSettings adConfig;
    public final VersionInfo requestInfo;
    public final AdConfig viewProvider;
    /**
     * This flag becomes true only when the check in recordView returns true. Until then, every
     * recordView call repeats the check.
     */
    public boolean initialized = false;
    /**
     * Only activate writes this flag, and it only sets it to true. Nothing in this class clears it
     * again.
     */
    public boolean paused = false;
    /**
     * Every bindListeners call overwrites this flag. While it is false, recordView stops right
     * after the one-time check.
     */
    public boolean clickEnabled = true;

    public AdViewTracker(ServiceProxy5 remoteAdView,
                         RemoteAdWrapperProxy remoteOverlayView,
                         NativeAdSource remoteAdManager,
                         AdCallbacks signalReporter,
                         AdClickListeners eventSink,
 ClickHandler clickHandler,
                         Context context,
                         RemoteSettings adConfig,
                         VersionInfo requestInfo,
                         AdConfig viewProvider) {
        this.remoteAdView = remoteAdView;
        this.remoteOverlayView = remoteOverlayView;
        this.remoteAdManager = remoteAdManager;
        this.signalReporter = signalReporter;
        this.eventSink = eventSink;
        this.clickHandler = clickHandler;
        this.context = context;
        this.adConfig = adConfig;
        this.requestInfo = requestInfo;
        this.viewProvider = viewProvider;
    }

    @Override
    public void onRestoreData(Bundle bundle) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void reportReady() {
    }

    @Override
    public void activate() {
        // Pausing cannot be undone. From here on, trackView and trackImpression follow their paused
        // branches for the rest of this tracker's life.
        paused = true;
    }

    @Override
    public void flushPending() {
    }

    @Override
    public void cancelPending() {
    }

    @Override
    public void onRestore(Bundle bundle) {
    }

    @Override
    public void attach(RemoteCallback handler) {
    }

    @Override
    public void sendBasicEvent() {
        // Throwing null raises a NullPointerException, so every call to this method fails.
        throw null;
    }

    /**
     * Only logs a message.
     *
     * @param remoteEvent The SignalEvent containing signal details.
     */
    @Override
    public void onSignalReceived(SignalEvent remoteEvent) {
        Logger2.logWarn(StringDecoder.decode("ScKit-10668e7973fe66322dea2f38d1bf01a17f5d77dc1c18e7bc673789fe1c1dfebf2e8e8521c59ee712fb9c398d2c4dd715",
                "ScKit-5a43554e37c96ed7"));
    }

    /**
     * Only logs a message.
     *
     * @param remoteCallback The SignalListener containing signal details.
     */
    @Override
    public void setCallback(SignalListener remoteCallback) {
        Logger2.logWarn(StringDecoder.decode("ScKit-a06ae0f54121251b0489b1c916c6ecbe16152e67230482b1a5032a540e2e2234f2c652983c7b8459a000349847ece6f7",
                "ScKit-9788982229208fe8"));
    }

    /**
     * Reports the view through {@link #reportClick(View)} once the tracker is paused and
     * enabled; otherwise only logs a message.
     *
     * @param view      The view being tracked.
     * @param imageViews The set of image views associated with the ad.
     * @param clickableViews The set of views that can be clicked for ad interaction.
     * @param preReplayBool Not used.
     */
    @Override
    public void trackView(View view,
                            Map<String, WeakReference<View>> imageViews,
                            Map<String, WeakReference<View>> clickableViews,
                            boolean preReplayBool) {
        // This gate is the opposite of the one in trackImpression. Here the view is reported only when
        // paused and enabled are both true, and there only when they are not. For any state, at
        // most one of the two methods reaches reportClick.
        if (!paused) {
            Logger2.logWarn(StringDecoder.decode("ScKit-c386037603cbe52df3651a6db9872d20ca8b54bb71e8618c766e5aa5206010dbb68ce5fc708b7798a6539798fff8df2440a0237ed7b4f9c607b04a0113881c03fabc98bc778f0d94f1f10017473d5027",
                    "ScKit-9788982229208fe8"));
            return;
        }
        if (!adConfig.enableLogging) {
            Logger2.logWarn(StringDecoder.decode("ScKit-c386037603cbe52df3651a6db9872d20ca8b54bb71e8618c766e5aa5206010db535a82068a856ec6cf57e6a6db2da135759d192092c296adfbcd246b8bc22a6c4124ddba0d44c663b40c30f1808266b9",
                    "ScKit-9788982229208fe8"));
            return;
        }
        reportClick(view);
    }

    /**
     * Passes the view to the first remote ad object that is present.
     *
     * @param view      The view being tracked.
     * @param clickableViews The set of views that can be clicked for ad interaction.
     */
    @Override
    public void detachView(View view,
                               Map<String, WeakReference<View>> clickableViews) {
        try {
            LocalWrapper<View> iobjectwrapper = new LocalWrapper<>(view);

            // Only the first present remote object receives the view. The binder paths use
            // transactOneway and read no reply, so apart from a RemoteException nothing comes back
            // to this method.
            if (remoteAdManager != null) {
                remoteAdManager.attachView(iobjectwrapper);
            } else if (remoteAdView != null) {
                RemoteBinderBase binderBase = remoteAdView;
                Parcel parcel = binderBase.obtainRequestParcel();
                ParcelUtil.writeWrapper(parcel, iobjectwrapper);
                binderBase.transactOneway(16, parcel);
            } else if (remoteOverlayView != null) {
                RemoteBinderBase binderBase = remoteOverlayView;
                Parcel parcel = binderBase.obtainRequestParcel();
                ParcelUtil.writeWrapper(parcel, iobjectwrapper);
                binderBase.transactOneway(14, parcel);
            }
        } catch (RemoteException e) {
            // A RemoteException from any branch is logged and swallowed, so the caller sees a
            // normal return.
            Logger2.logError(StringDecoder.decode("ScKit-96bfb759c3ab94b164276977ded471fa3e9e4811f43fe3547fbb76d2d70cccd5",
                    "ScKit-9788982229208fe8"), e);
        }
    }

    /**
     * Reports the view unless the tracker is both paused and enabled.
     *
     * @param view      The view being tracked.
     * @param currentView The newly associated view.
     * @param imageViews The set of image views associated with the ad.
     * @param clickableViews The set of views that can be clicked for ad interaction.
     * @param t         Not used.
     */
    @Override
    public void trackImpression(View view,
                            View currentView, Map<String, WeakReference<View>> imageViews, Map<String, WeakReference<View>> clickableViews, boolean t) {
        if (paused && adConfig.enableLogging) {
            return;
        }

        reportClick(view);
    }

    /**
     * Runs the one-time check and, while clicks are enabled, triggers the remote ad object
     * and flushes the signal reporter.
     *
     * @param view      The ad view being tracked.
     * @param imageViews The set of image views associated with the ad.
     * @param clickableViews The set of views that can be clicked for ad interaction.
     */
    @Override
    public void recordView(View view,
                           Map<String, WeakReference<View>> imageViews,
                           Map<String, WeakReference<View>> clickableViews) {
        try {

            // This check runs before the clickEnabled gate, so it runs even while clicks are
            // disabled.
            if (!initialized) {
                initialized = AppContainer.providerBridge
                        .checker.check(context, requestInfo.name, adConfig.debugSettings.toString(), viewProvider.providerConfig);
            }
            if (!clickEnabled) {
                return;
            }
            // If the manager is present and already ready, this branch is not taken. The else-if
            // then skips remoteAdView entirely, and remoteOverlayView may still be triggered
            // below.
            if (remoteAdManager != null && !remoteAdManager.isReady()) {
                remoteAdManager.prepare();
                signalReporter.flush();
                return;
            } else if (remoteAdView != null) {
                boolean alreadyHandled;
                {
                    RemoteBinderBase binderBase3 = remoteAdView;
                    // A non-zero int in the reply means the action was already handled. The parcel
                    // is recycled only after the value has been read.
                    Parcel parcel = binderBase3.transactForReply(13, binderBase3.obtainRequestParcel());
                    alreadyHandled = parcel.readInt() != 0;
                    parcel.recycle();
                }
                // The reporter is flushed only after a trigger has been sent. If the action was
                // already handled, nothing is flushed and remoteOverlayView is tried next.
                if (!alreadyHandled) {
                    RemoteBinderBase binderBase2 = remoteAdView;
                    Parcel parcel = binderBase2.obtainRequestParcel();
                    binderBase2.transactOneway(10, parcel);
                    signalReporter.flush();
                    return;
                }
            }
            // This is reached when there is no manager or it is ready, and remoteAdView is either
            // absent or has already handled the action.
            if (remoteOverlayView != null) {
                boolean alreadyHandled;
                {
                    RemoteBinderBase binderBase = remoteOverlayView;
                    Parcel parcel = binderBase.transactForReply(11, binderBase.obtainRequestParcel());
                    alreadyHandled = parcel.readInt() != 0;
                    parcel.recycle();
                }
                if (!alreadyHandled) {
                    RemoteBinderBase binderBase1 = remoteOverlayView;
                    Parcel parcel = binderBase1.obtainRequestParcel();
                    binderBase1.transactOneway(8, parcel);
                    signalReporter.flush();
                }
            }
        } catch (RemoteException e) {
            Logger2.logError(StringDecoder.decode("ScKit-b46fb9f1ec953ea56454ea633743a216e32c025c8e2eed346ede66a493334937",
                    "ScKit-9788982229208fe8"), e);
        }
    }


    /**
     * Decides whether clicks stay enabled by checking the configured view classes, then
     * passes the ad view and its asset views to the remote ad object. The listeners are not used.
     *
     * @param view          Main ad view.
     * @param imageViews    Image views of the ad.
     * @param clickableViews Clickable views of the ad.
     * @param onTouchListener Not used.
     * @param onClickListener Not used.
     */
    @Override
    public void bindListeners(View view,
                                Map<String, WeakReference<View>> imageViews,
                                Map<String, WeakReference<View>> clickableViews,
                                View.OnTouchListener onTouchListener, View.OnClickListener onClickListener) {
        try {
            // The flag starts out true, so clicks stay enabled when the feature flag is off, when
            // networkSettings is empty, or when every configured key passes.
            boolean booleanVal = true;
            Map<String, WeakReference<View>> imageViews1 = imageViews;
            Map<String, WeakReference<View>> clickableViews1 = clickableViews;
            LocalWrapper<View> iobjectwrapper = new LocalWrapper<>(view);
            JSONObject networkSettings = adConfig.networkSettings;

            if (ConfigRegistry.instance.reader.getFlagValue(FeatureConfig.useLearnedClickEnabledCheck).booleanValue()
                    && networkSettings.length() != 0) {
                // Null maps are replaced with empty ones so putAll works. A configured key then
                // fails the check because its view is missing.
                if (imageViews == null) {
                    imageViews1 = new HashMap<>();
                }
                if (clickableViews == null) {
                    clickableViews1 = new HashMap<>();
                }
                // Clickable views are added after image views, so on a duplicate key the clickable
                // view wins.
                Map<String, WeakReference<View>> combinedViews = new HashMap<>();
                combinedViews.putAll(imageViews1);
                combinedViews.putAll(clickableViews1);
                Iterator<String> keys = networkSettings.keys();

                // Every configured view must be present and be an instance of one of its listed classes.
                while (keys.hasNext()) {
                    String keyName = keys.next();
                    JSONArray serializedClassList = networkSettings.optJSONArray(keyName);
                    // An entry whose value is not a JSON array is skipped and does not fail the
                    // check.
                    if (serializedClassList == null) {
                        continue;
                    }
                    WeakReference<View> viewref = combinedViews.get(keyName);
                    // A missing or already collected view disables clicks, and the first failure
                    // ends the loop.
                    if (viewref == null) {
                        booleanVal = false;
                        break;
                    }
                    View view1 = viewref.get();
                    if (view1 == null) {
                        booleanVal = false;
                        break;
                    }
                    Class<?> viewClass = view1.getClass();
                    // When the flag is on and this key matches, the class checked is that of the
                    // object unwrapped from the remote object. Any failure to get it (a
                    // RemoteException, an IllegalArgumentException or null) disables clicks.
                    if (ConfigRegistry.instance.reader.getFlagValue(FeatureConfig.useClose).booleanValue()
                            && keyName.equals(StringDecoder.decode("ScKit-f97f276ecdad0c7102fda99a2a97654a",
                            "ScKit-6b9906542d24c4f8"))) {
                        // For this key the class of the object held by the remote ad object is checked.
                        app.binder.RemoteService ObjectWrapperDelegate = null;
                        try {
                            if (remoteAdManager != null) {
                                ObjectWrapperDelegate = remoteAdManager.getViewWrapper();
                            } else if (remoteAdView != null) {
                                ObjectWrapperDelegate = remoteAdView.getFutureC();
                            } else if (remoteOverlayView != null) {
                                ObjectWrapperDelegate = remoteOverlayView.getActivityWrapper();
                            }
                        } catch (RemoteException e) {
                            ObjectWrapperDelegate = null;
                        }
                        Object unwrapped = null;
                        if (ObjectWrapperDelegate != null) {
                            try {
                                unwrapped = LocalWrapper.unwrap(ObjectWrapperDelegate);
                            } catch (IllegalArgumentException e) {
                                unwrapped = null;
                            }
                        }
                        if (unwrapped == null) {
                            booleanVal = false;
                            break;
                        }
                        viewClass = unwrapped.getClass();
                    }

                    List<String> likelyClassNames = new ArrayList<>();
                    try {
                        JsonListReader.toStringList(serializedClassList, likelyClassNames);
                    } catch (JSONException e) {
                        // An unreadable class list does not fail the check.
                        continue;
                    }
                    SdkUtils classCastChecker = AppContainer.providerBridge.utils;
                    Context context2 = context;
                    ClassLoader classLoader = context2.getClassLoader();
                    // If no listed name loads and matches, the key fails. This includes a list
                    // that is empty after reading.
                    boolean afterClassCastCheckPassed = false;
                    for (String className : likelyClassNames) {
                        boolean safeCastCheckResult = false;
                        try {
                            // The class is loaded without running its static initializers, and a
                            // name that fails to load for any reason is skipped. For example, with
                            // the list ["android.widget.ImageView"], an ImageView or a subclass of
                            // it passes, but a plain View fails.
                            Class<?> likelyClass = Class.forName(className, false, classLoader);
                            safeCastCheckResult = likelyClass.isAssignableFrom(viewClass);
                        } catch (Throwable unused) {
                            continue;
                        }
                        if (safeCastCheckResult) {
                            afterClassCastCheckPassed = true;
                            break;
                        }
                    }

                    if (!afterClassCastCheckPassed) {
                        booleanVal = false;
                        break;
                    }
                }
            }

            // The flag is stored before any remote call, so a RemoteException while attaching
            // still leaves the new value in place.
            clickEnabled = booleanVal;
            // The caller's original maps are unwrapped here, not the empty replacements. A null
            // map still yields an empty map.
            Map<String, View> imageViews2 = unwrapViews(imageViews);
            Map<String, View> clickableViews2 = unwrapViews(clickableViews);

            if (remoteAdManager != null) {
                remoteAdManager.attachOverlays(
                        iobjectwrapper,
                        new LocalWrapper<>(imageViews2),
                        new LocalWrapper<>(clickableViews2)
                );
            } else if (remoteAdView != null) {
                LocalWrapper<Map<String, View>> iobjectwrapper1 =
                        new LocalWrapper<>(imageViews2);
                LocalWrapper<Map<String, View>> iobjectwrapper2 =
                        new LocalWrapper<>(clickableViews2);
                {
                    // The parcel is written in a fixed order: the view, then the image map, then
                    // the clickable map. Each binder path then sends a second transaction that
                    // carries only the view (12 here, 10 for remoteOverlayView).
                    RemoteBinderBase binderBase1 = remoteAdView;
                    Parcel parcel = binderBase1.obtainRequestParcel();
                    ParcelUtil.writeWrapper(parcel, iobjectwrapper);
                    ParcelUtil.writeWrapper(parcel, iobjectwrapper1);
                    ParcelUtil.writeWrapper(parcel, iobjectwrapper2);
                    binderBase1.transactOneway(22, parcel);
                }
                {
                    RemoteBinderBase binderBase = remoteAdView;
                    Parcel parcel = binderBase.obtainRequestParcel();
                    ParcelUtil.writeWrapper(parcel, iobjectwrapper);
                    binderBase.transactOneway(12, parcel);
                }
            } else if (remoteOverlayView != null) {
                LocalWrapper<Map<String, View>> iobjectwrapper1 =
                        new LocalWrapper<>(imageViews2);
                LocalWrapper<Map<String, View>> iobjectwrapper2 =
                        new LocalWrapper<>(clickableViews2);
                {
                    RemoteBinderBase binderBase2 = remoteOverlayView;
                    Parcel parcel = binderBase2.obtainRequestParcel();
                    ParcelUtil.writeWrapper(parcel, iobjectwrapper);
                    ParcelUtil.writeWrapper(parcel, iobjectwrapper1);
                    ParcelUtil.writeWrapper(parcel, iobjectwrapper2);
                    binderBase2.transactOneway(22, parcel);
                }
                {
                    RemoteBinderBase binderBase = remoteOverlayView;
                    Parcel parcel = binderBase.obtainRequestParcel();
                    ParcelUtil.writeWrapper(parcel, iobjectwrapper);
                    binderBase.transactOneway(10, parcel);
                }
            }
        } catch (RemoteException e) {
            Logger2.logError(StringDecoder.decode("ScKit-5c1529658cc2805f10efd33d34494c1fc749fdaf947ea87c590ade967042a7e4",
                    "ScKit-6b9906542d24c4f8"), e);
        }
    }

    @Override
    public void onTouch(View view, MotionEvent motionEvent, View v) {
    }

    @Override
    public void bindClick(View view) {
    }

    @Override
    public boolean handleState(Bundle bundle) {
        return false;
    }

    /**
     * Not provided by this tracker.
     *
     * @return always null.
     */
    @Override
    public JSONObject buildViewData(View view,
                                      Map<String, WeakReference<View>> imageViews,
                                      Map<String, WeakReference<View>> clickableViews) {
        return null;
    }

    /**
     * Not provided by this tracker.
     *
     * @return always null.
     */
    @Override
    public JSONObject buildViewInfo(View view,
                                 Map<String, WeakReference<View>> imageViews,
                                 Map<String, WeakReference<View>> clickableViews) {
        return null;
    }

    /**
     * Returns the value of `enableLogging` from the RemoteSettings object.
     *
     * @return A boolean indicating whether the tracker is enabled.
     */
    @Override
    public boolean isEnabled() {
        // This is the same field that gates trackView and trackImpression.
        return adConfig.enableLogging;
    }

    @Override
    public void sendEventName(String signalData) {
    }


    /**
     * Passes the view to the first remote ad object that has not handled it yet, then
     * notifies the event sink and, when its flag is on, the click handler.
     *
     * @param view The view to pass on.
     */
    public void reportClick(View view) {
        try {
            // A destroyed manager is skipped rather than ending the call, so remoteAdView and then
            // remoteOverlayView are tried.
            if (remoteAdManager != null && !remoteAdManager.isDestroyed()) {
                remoteAdManager.bindView(new LocalWrapper<View>(view));
                // The event sink, and the click handler when its flag is on, are notified only
                // after a view was actually passed on. If every remote object reports the action
                // as already handled, neither is notified.
                eventSink.runWhenReady(AdEventCallback::onEvent);
                if (ConfigRegistry.instance.reader.getFlagValue(FeatureConfig.reportFlag).booleanValue()) {
                    clickHandler.runWhenReady(ClickAction::run);
                }
                return;
            } else if (remoteAdView != null) {
                boolean alreadyHandled;
                {
                    RemoteBinderBase binderBase1 = remoteAdView;
                    // The codes here differ from those in recordView: 14 and 11 for remoteAdView,
                    // and 12 and 9 for remoteOverlayView.
                    Parcel parcel = binderBase1.transactForReply(14, binderBase1.obtainRequestParcel());
                    alreadyHandled = parcel.readInt() != 0;
                    parcel.recycle();
                }

                if (!alreadyHandled) {
                    RemoteBinderBase binderBase1 = remoteAdView;
                    LocalWrapper<View> iobjectwrapper1 = new LocalWrapper<>(view);
                    Parcel parcel = binderBase1.obtainRequestParcel();
                    ParcelUtil.writeWrapper(parcel, iobjectwrapper1);
                    binderBase1.transactOneway(11, parcel);
                    eventSink.runWhenReady(AdEventCallback::onEvent);
                    if (ConfigRegistry.instance.reader.getFlagValue(FeatureConfig.reportFlag).booleanValue()) {
                        clickHandler.runWhenReady(ClickAction::run);
                    }
                    return;
                }
            }

            if (remoteOverlayView != null) {
                boolean alreadyHandled;
                {
                    RemoteBinderBase binderBase = remoteOverlayView;
                    Parcel parcel = binderBase.transactForReply(12, binderBase.obtainRequestParcel());
                    alreadyHandled = parcel.readInt() != 0;
                    parcel.recycle();
                }

                if (!alreadyHandled) {
                    RemoteBinderBase binderBase = remoteOverlayView;
                    LocalWrapper<View> iobjectwrapper = new LocalWrapper<>(view);
                    Parcel parcel = binderBase.obtainRequestParcel();
                    ParcelUtil.writeWrapper(parcel, iobjectwrapper);
                    binderBase.transactOneway(9, parcel);
                    eventSink.runWhenReady(AdEventCallback::onEvent);
                    if (ConfigRegistry.instance.reader.getFlagValue(FeatureConfig.reportFlag).booleanValue()) {
                        clickHandler.runWhenReady(ClickAction::run);
                    }
                }
            }
        } catch (RemoteException e) {
            Logger2.logError(StringDecoder.decode("ScKit-df9a926f0dfd06bd75a6dfa6b954e47d36cdc7f7917ed74dc8aa578317d251ec",
                    "ScKit-2d97737f7d92acae"), e);
        }
    }

    /**
     * This method never returns null. Entries whose view has been collected are left out, and the
     * loop holds the map's own lock while iterating.
     */
    public static HashMap<String, View> unwrapViews(Map<String, WeakReference<View>> viewMap) {
        HashMap<String, View> map2 = new HashMap<>();
        if (viewMap == null) {
            return map2;
        }
        synchronized (viewMap) {
            for (Map.Entry<String, WeakReference<View>> entry : viewMap.entrySet()) {
                View view = entry.getValue().get();
                if (view != null) {
                    map2.put(entry.getKey(), view);
                }
            }
        }
        return map2;
    }
}
