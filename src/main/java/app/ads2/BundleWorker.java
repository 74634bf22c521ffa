package app.ads2;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

/*GEN*/
public class BundleWorker {
    public BundleWorker(BundleCollector a0, Context a1, ScheduledExecutorService a2, Scheduler a3, Object a4) {
    }
}
