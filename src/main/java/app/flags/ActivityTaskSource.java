package app.flags;

/** Reports the app's activity events to the in-app analytics client. */
public final class ActivityTaskSource {

    public AnalyticsHost analytics;
}
