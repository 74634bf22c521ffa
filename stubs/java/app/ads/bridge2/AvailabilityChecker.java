package app.ads.bridge2;

import ads.Session;
import app.ads2.ListenableFuture;
import app.ads2.Scheduler;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AvailabilityChecker implements app.ads2.AdTask {
    public final Scheduler scheduler;
    public final Session session;

    public AvailabilityChecker(Scheduler scheduler, Session session) {
        this.scheduler = scheduler;
        this.session = session;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return null;
    }
}
