package app.ads2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.task.TaskDelay;

/**
 * Watches whether one view is active on screen (shown, with some of it inside the window) and
 * tells its listeners each change as a StateEvent. setMode picks what triggers a check: bit 1 the
 * view's layout and scroll changes, bit 2 a repeated check every delay milliseconds.
 */
public final class ViewObserver implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    /** The repeated check's interval when no flag sets another one. */
    public static final long defaultDelay = 1000L;

    public final Context context;
    public final View view;
    public final Set<StateListener<StateEvent>> listeners = new CopyOnWriteArraySet<>();
    public final TaskDelay delay = new TaskDelay(defaultDelay);
    public int mode;
    /** The last state told to the listeners; null before the first check. */
    public Boolean active;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable repeatedCheck = new Runnable() {
        @Override
        public void run() {
            check();
            if ((mode & 2) != 0) {
                long next;
                synchronized (delay.lock) {
                    next = delay.value;
                }
                handler.postDelayed(this, next);
            }
        }
    };

    public ViewObserver(Context context, View view) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.view = view;
    }

    public final void addListener(StateListener<StateEvent> listener) {
        listeners.add(listener);
    }

    /** Starts the checks the mode bits name and stops the others. */
    public final void setMode(int mode) {
        int old = this.mode;
        this.mode = mode;
        ViewTreeObserver observer = view.getViewTreeObserver();
        if ((old & 1) == 0 && (mode & 1) != 0) {
            if (observer.isAlive()) {
                observer.addOnGlobalLayoutListener(this);
                observer.addOnScrollChangedListener(this);
            }
        } else if ((old & 1) != 0 && (mode & 1) == 0 && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
            observer.removeOnScrollChangedListener(this);
        }
        handler.removeCallbacks(repeatedCheck);
        if ((mode & 2) != 0) {
            handler.post(repeatedCheck);
        }
    }

    @Override
    public void onGlobalLayout() {
        check();
    }

    @Override
    public void onScrollChanged() {
        check();
    }

    /** Works out the view's state and tells the listeners when it changed. */
    public final void check() {
        boolean now = view.isShown() && view.getWindowVisibility() == View.VISIBLE
                && view.getGlobalVisibleRect(new Rect());
        if (active != null && active == now) {
            return;
        }
        active = now;
        StateEvent event = new StateEvent(now);
        for (StateListener<StateEvent> listener : listeners) {
            listener.onStateChanged(event);
        }
    }
}
