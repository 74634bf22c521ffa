package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * A touch signal collector that gathers its signals through tasks run on the shared loader state
 * (TouchSignalCollector.sharedConfig). The subclass picks the tasks and what a view collection adds.
 */
public abstract class TouchCollector extends TouchSignalCollector {
    public String tag;
    public boolean enabled;

    public TouchCollector(Context context) {
        super(context);
    }

    /** The shared loader state, made once for the application context on first use. */
    public static DexLoader obtainCore(Context context, boolean enabled) {
        synchronized (TouchCollector.class) {
            if (sharedConfig == null) {
                DexLoader core = new DexLoader();
                Context app = context.getApplicationContext();
                core.context = app != null ? app : context;
                core.executor = Executors.newCachedThreadPool();
                sharedConfig = core;
            }
            return sharedConfig;
        }
    }

    /** Makes the shared loader state ahead of the first collection. */
    public static void init(Context context, boolean enabled) {
        obtainCore(context, enabled);
    }

    /** Runs the tasks on the shared executor and waits until all have finished. */
    public static void runTasks(List<Callable<Void>> tasks) {
        try {
            sharedConfig.executor.invokeAll(tasks);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The tasks that each fill one signal of the builder. */
    public abstract List<Callable<Void>> buildTasks(DexLoader core, Context context, CollectedSignalsBuilder builder, Object extra);

    /** Collects the signals of a view (and its activity) into the builder. */
    public abstract void collect(DexLoader core, CollectedSignalsBuilder builder, View view, Activity activity, boolean viewSignals);
}
