package app.flags;

/** Reports the app's activity events to the in-app analytics client. */
public final class ActivityTaskSource {

    public final AnalyticsHost analytics;

    public ActivityTaskSource(AnalyticsHost analytics) {
        this.analytics = analytics;
    }
}
