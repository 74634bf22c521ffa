package app.ads2;

import java.util.Map;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class EventContext extends EventContextBase {
    public final Scheduler scheduler;
    public final UrlPinger pinger;
    public final ClientInfoHeaders headers;
    public final ResultTracker tracker;

    public EventContext(Scheduler scheduler, UrlPinger pinger, ClientInfoHeaders headers, ResultTracker tracker) {
        this.scheduler = scheduler;
        this.pinger = pinger;
        this.headers = headers;
        this.tracker = tracker;
    }

    public void record(Map<String, String> entry) {
    }

    /** Another name for record. */
    public void submit(Map<String, String> entry) {
        record(entry);
    }
}
