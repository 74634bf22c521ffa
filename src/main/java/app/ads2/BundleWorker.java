package app.ads2;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

/** Bundle worker, as ServiceFactory4 uses it. */
public class BundleWorker {
    public BundleWorker(BundleCollector a0, Context a1, ScheduledExecutorService a2, Scheduler a3, Object a4) {
    }
}
