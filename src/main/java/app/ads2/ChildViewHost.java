package app.ads2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.task.ContextMenuHelper;

/**
 * The frame an ad view is shown in when no overlay layout is used. It holds the view and lets the
 * context-menu helper, when there is one, see every touch before the view does.
 */
public final class ChildViewHost extends FrameLayout {
    public final ContextMenuHelper menuHelper;

    public ChildViewHost(Context context, View child, Object menuHelper) {
        super(context);
        this.menuHelper = (ContextMenuHelper) menuHelper;
        addView(child);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (menuHelper != null) {
            menuHelper.onTouchEvent(event);
        }
        return false;
    }
}
