package app.flags;

/** The public face of the in-app analytics host: calls go to analytics as queued tasks. */
public final class MeasurementSdk {
    public AnalyticsHost analytics;

    /** Sets a user property on the client; the value goes wrapped. */
    public final void register(String origin, String name, Object value) {
        analytics.executor.execute(new EventTask(analytics, origin, name, value, true));
    }
}
