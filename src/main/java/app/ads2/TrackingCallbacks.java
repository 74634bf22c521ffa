package app.ads2;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * What a native ad's session asks of the core that tracks the ad: the ad's main view and its asset
 * views (by name, held weakly), clicks, touches and impressions reported with them, the signals
 * built from them, and the calls the publisher makes through the native ad object.
 */
public interface TrackingCallbacks {
    /** Tells the ad's page that the ad is ready. */
    void reportReady();

    /** Drops the work still pending for the ad. */
    void cancelPending();

    /** Sends what is pending, telling the signal listener first. */
    void flushPending();

    /** A touch the publisher reports, as a bundle of its coordinates and action. */
    void onRestore(Bundle touch);

    /** Sets the listener that is waiting for the value of a click. */
    void attach(RemoteCallback callback);

    /** Tracks the main view and the asset views. */
    void trackView(View view, Map<String, WeakReference<View>> assetViews,
            Map<String, WeakReference<View>> otherViews, boolean trackScroll);

    /** The data of the main view and asset views. */
    JSONObject buildViewData(View view, Map<String, WeakReference<View>> assetViews,
            Map<String, WeakReference<View>> otherViews);

    /** A click the publisher performs, as a bundle. */
    void onRestoreData(Bundle click);

    boolean isEnabled();

    /** Stops tracking the main view and its asset views. */
    void detachView(View view, Map<String, WeakReference<View>> assetViews);

    /** A click on one of the views (the clicked view and the main view). */
    void trackImpression(View clicked, View view, Map<String, WeakReference<View>> assetViews,
            Map<String, WeakReference<View>> otherViews, boolean trackScroll);

    void onTouch(View view, MotionEvent event, View transform);

    /** Binds the click of one view. */
    void bindClick(View view);

    /** An impression of the main view with its asset views. */
    void recordView(View view, Map<String, WeakReference<View>> assetViews,
            Map<String, WeakReference<View>> otherViews);

    void onStart();

    void sendBasicEvent();

    void sendEventName(String eventName);

    /** The data of the main view, its siblings and visibility. */
    JSONObject buildViewInfo(View view, Map<String, WeakReference<View>> assetViews,
            Map<String, WeakReference<View>> otherViews);

    /** Sets the touch and click listeners on the main view and the asset views. */
    void bindListeners(View view, Map<String, WeakReference<View>> assetViews,
            Map<String, WeakReference<View>> otherViews, View.OnTouchListener touchListener,
            View.OnClickListener clickListener);

    /** An impression the publisher records, as a bundle; whether it was taken. */
    boolean handleState(Bundle impression);

    void setCallback(SignalListener listener);

    /** Marks the ad as shown, after which views are tracked. */
    void activate();

    /*
     * Calls the session facade, the view stub, the cleanup task and the view tracker make; a
     * tracker that has nothing to do for them ignores them.
     */
    default void addEventSink(AdRequestHandlerBase sink) {
    }

    default void signal() {
    }

    default void registerCallback(CallbackInterface callback) {
    }

    default void resume() {
    }

    default void release() {
    }

    default void hideAd(View view) {
    }

    default void onSignalReceived(SignalEvent event) {
    }

    /** The result the publisher's click or request produced. */
    default void onResult(RemoteResult result) {
    }
}
