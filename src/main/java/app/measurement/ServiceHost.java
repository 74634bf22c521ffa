package app.measurement;

import android.os.Handler;
import android.os.Looper;

import app.ads2.TaskState;

import com.google.android.gms.measurement.internal.d_2;

/**
 * The session component of the runtime: the session tracker, the engagement timer state, the
 * holder of the delayed step posted when an activity pauses, and the main-looper handler those
 * steps are posted on. SessionActivityTask drives it from the activity callbacks.
 */
public final class ServiceHost extends GuardedTask {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SessionTracker tracker;
    /** Another name the callers use for {@link #tracker}. */
    public final SessionTracker sessionTracker;
    public final TaskState taskState;
    public final androidx.appcompat.widget.d0_2 taskHolder;

    public ServiceHost(d_2 context) {
        super(context);
        this.tracker = new SessionTracker(this);
        this.sessionTracker = tracker;
        this.taskState = new TaskState(this);
        this.taskHolder = new androidx.appcompat.widget.d0_2(this);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
