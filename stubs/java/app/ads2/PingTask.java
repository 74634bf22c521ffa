package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class PingTask {
    public Scheduler scheduler;
    public UrlPinger urlPinger;

    public PingTask(Scheduler scheduler, UrlPinger urlPinger) {
        this.scheduler = scheduler;
        this.urlPinger = urlPinger;
    }
}
