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
    public Scheduler executor;
    public Context context;
    /** May be null; the activity is then consulted. */
    public View view;
    /** The requested signal names. */
    public Set<String> signalNames;

    @Override
    public ListenableFuture asFuture() {
        return this.executor.submit(new WindowTask(this));
    }
}
