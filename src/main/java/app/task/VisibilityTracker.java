package app.task;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * Keeps a view's layout listener on the window of the activity it is shown in, so the view hears
 * of every layout pass of that window. The listener is added by check while the view is attached
 * and tracking is enabled, and taken off by stop.
 */
public final class VisibilityTracker {
    public Activity activity;
    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;
    /** Set by the view: tracking is wanted. */
    public boolean enabled;
    /** Set by the view: it is attached to a window. */
    public boolean attached;
    public boolean registered;

    public VisibilityTracker(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.activity = activity;
        this.view = view;
        this.listener = listener;
    }

    /** Adds the listener to the activity window's tree, once. */
    public final void check() {
        if (registered) {
            return;
        }
        ViewTreeObserver observer = windowObserver();
        if (observer != null) {
            observer.addOnGlobalLayoutListener(listener);
            registered = true;
        }
    }

    /** Takes the listener off again. */
    public final void stop() {
        if (!registered) {
            return;
        }
        ViewTreeObserver observer = windowObserver();
        if (observer != null) {
            observer.removeOnGlobalLayoutListener(listener);
        }
        registered = false;
    }

    private ViewTreeObserver windowObserver() {
        Activity current = activity;
        if (current == null) {
            return null;
        }
        Window window = current.getWindow();
        if (window == null || window.peekDecorView() == null) {
            return null;
        }
        ViewTreeObserver observer = window.peekDecorView().getViewTreeObserver();
        return observer.isAlive() ? observer : null;
    }
}
