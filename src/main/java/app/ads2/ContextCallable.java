package app.ads2;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Readies the target of the signal SDK's event reports: the application context the reports are
 * written for. The reports of an ErrorReporter4 wait for this task and are written only once it
 * has succeeded; enabled says whether reporting is on at all.
 */
public final class ContextCallable implements Callable<Context> {
    public final Context context;
    public final boolean enabled;

    public ContextCallable(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final Context call() {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
