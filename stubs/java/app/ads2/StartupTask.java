package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class StartupTask {
    public Context context;
    public String value;
    public Scheduler scheduler;

    public StartupTask(Context context, String value, Scheduler scheduler) {
        this.context = context;
        this.value = value;
        this.scheduler = scheduler;
    }
}
