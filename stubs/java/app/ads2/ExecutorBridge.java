package app.ads2;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ExecutorBridge {
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Backoff backoff;

    public ExecutorBridge(Context context, ScheduledExecutorService scheduler, Backoff backoff) {
        this.context = context;
        this.scheduler = scheduler;
        this.backoff = backoff;
    }
}
