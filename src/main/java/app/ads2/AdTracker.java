package app.ads2;

/** Sends an ad's tracking pings: each URL is pinged on the tracker's executor. */
public final class AdTracker {
    public final Scheduler executor;
    public final UrlPinger callback;

    public AdTracker(Scheduler executor, UrlPinger callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void reportResult(String url) {
        this.executor.execute(new TaskRunnable(this, url));
    }

    public void track(String url) {
        reportResult(url);
    }

    /** Takes one more URL to ping, as the click signals hand over a tracked click URL. */
    public void add(String url) {
        reportResult(url);
    }
}
