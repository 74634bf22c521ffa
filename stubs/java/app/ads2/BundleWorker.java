package app.ads2;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class BundleWorker {
    public final BundleCollector collector;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Scheduler executor;
    public final Object value;

    public BundleWorker(BundleCollector collector, Context context, ScheduledExecutorService scheduler, Scheduler executor, Object value) {
        this.collector = collector;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.value = value;
    }
}
