package app.ads2;

import app.flags.EventTask;
import app.flags.MeasurementSdk;

/**
 * The analytics binder service: CacheServiceStub hands each call to the in-app analytics host in
 * mHolder. The session id is the service's own value, given when it is made.
 */
public final class AnalyticsServiceImpl extends CacheServiceStub {
    public MeasurementSdk mHolder;
    public String sessionId;

    public final String getSessionId() {
        return sessionId;
    }

    /** Sets the current screen of the wrapped activity, with its name and class. */
    public final void attachListener(app.binder.RemoteService activity, String screenName, String screenClass) {
        mHolder.analytics.executor.execute(new EventTask(mHolder.analytics, activity, screenName, screenClass));
    }
}
