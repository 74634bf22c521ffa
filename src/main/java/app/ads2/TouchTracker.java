package app.ads2;

import android.view.MotionEvent;

/**
 * Keeps the latest down and up touches on the ad's web view, and gathers the ad's click signals.
 * Both touches start as empty events at time 0, so any real touch is newer.
 */
public abstract class TouchTracker {
    public MotionEvent downEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 0f, 0f, 0);
    public MotionEvent upEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0);

    /** The signals string, once gathered. */
    public abstract ResultFuture<String> collectSignals();
}
