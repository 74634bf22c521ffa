/*
 * Binder-facing interface, since it extends IInterface. Calls that return data take a
 * KitResultListener that receives the answer later instead of returning a value, and most writes
 * carry a timestamp. Activities, contexts and property values cross as RemoteService handles
 * rather than as Android objects.
 */
package app.flags;

import android.os.Bundle;
import android.os.IInterface;

import app.binder.RemoteService;

/** The analytics implementation loaded from its module, as the in-app client calls it. */
public interface AnalyticsClient extends IInterface {

    void beginAdUnitExposure(String adUnitId, long elapsedTime);

    void clearConditionalUserProperty(String name, String origin, Bundle params);

    void endAdUnitExposure(String adUnitId, long elapsedTime);

    /**
     * The answer comes back through the listener and not as a return value, so a caller that needs
     * the id must wait for it and handle a missing reply.
     */
    void generateEventId(KitResultListener listener);

    void getCachedAppInstanceId(KitResultListener listener);

    void getConditionalUserProperties(String origin, String prefix, KitResultListener listener);

    void getCurrentScreenClass(KitResultListener listener);

    void getCurrentScreenName(KitResultListener listener);

    void getGmpAppId(KitResultListener listener);

    void getMaxUserProperties(String origin, KitResultListener listener);

    void getUserProperties(String origin, String prefix, boolean internal, KitResultListener listener);

    void initialize(RemoteService context, ViewUtils params, long timestamp);

    void logEvent(String origin, String name, Bundle params, boolean authenticated, boolean internal, long timestamp);

    void logHealthData(int level, String message, RemoteService arg1, RemoteService arg2, RemoteService arg3);

    void onActivityCreated(RemoteService activity, Bundle savedState, long timestamp);

    void onActivityDestroyed(RemoteService activity, long timestamp);

    void onActivityPaused(RemoteService activity, long timestamp);

    void onActivityResumed(RemoteService activity, long timestamp);

    /**
     * This is the only activity callback that also takes a listener; the other lifecycle calls
     * return nothing back.
     */
    void onActivitySaveInstanceState(RemoteService activity, KitResultListener listener, long timestamp);

    void onActivityStarted(RemoteService activity, long timestamp);

    void onActivityStopped(RemoteService activity, long timestamp);

    void performAction(Bundle action, KitResultListener listener, long timestamp);

    /**
     * The listener stays registered on the implementation's side; nothing in this interface
     * removes it again.
     */
    void registerOnMeasurementEventListener(BinderInterface listener);

    void setConditionalUserProperty(Bundle property, long timestamp);

    void setConsent(Bundle consent, long timestamp);

    void setCurrentScreen(RemoteService activity, String screenName, String screenClass, long timestamp);

    void setDataCollectionEnabled(boolean enabled);

    void setUserProperty(String origin, String name, RemoteService value, boolean internal, long timestamp);
}
