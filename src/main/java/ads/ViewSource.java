package ads;

import android.content.Context;
import android.view.View;

import java.util.Set;

import app.ads2.ListenableFuture;
import app.ads2.Scheduler;
import app.ads2.SignalSource;
import task.WindowTask;

/** A signal source telling whether the ad's view, or else its activity, is hardware accelerated. */
public final class ViewSource implements SignalSource {
    public final Scheduler executor;
    public final Context context;
    /** May be null; the activity is then consulted. */
    public final View view;
    /** The requested signal names. */
    public final Set<String> signalNames;

    public ViewSource(Scheduler executor, Context context, View view, Set<String> signalNames) {
        this.executor = executor;
        this.context = context;
        this.view = view;
        this.signalNames = signalNames;
    }

    @Override
    public ListenableFuture asFuture() {
        return this.executor.submit(new WindowTask(this));
    }
}
