package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class LatencyCallback implements Callback2<Object> {
    public final LatencyTracker tracker;
    public final long startTime;
    public final String trackingId;
    public final RemoteSettings settings;
    public final RequestDetails details;

    public LatencyCallback(LatencyTracker tracker, long startTime, String trackingId, RemoteSettings settings, RequestDetails details) {
        this.tracker = tracker;
        this.startTime = startTime;
        this.trackingId = trackingId;
        this.settings = settings;
        this.details = details;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
