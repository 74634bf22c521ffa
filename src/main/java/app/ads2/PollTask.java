package app.ads2;

import android.os.Handler;
import android.os.Looper;

/**
 * A source that is checked again whenever a broadcast it waits for arrives: the StateReceiver made
 * for it calls poll. handler is the main thread's handler its checks report on.
 */
public abstract class PollTask {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void poll();
}
