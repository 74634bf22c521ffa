/*
 * A scroll listener that keeps a floating ad view aligned with an anchor view. On each scroll
 * change it recomputes the window's y coordinate from the anchor's visible on-screen bounds and
 * pushes the layout to the WindowManager.
 */
package app.ads2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import strings.StringDecoder;

public final class ScrollPositionUpdater implements ViewTreeObserver.OnScrollChangedListener {
    public final View view;
    public final AdResponse owner;
    public final String tag;
    public final WindowManager.LayoutParams layoutParams;
    /**
     * Subtracted from the chosen edge. For example, a visible top of 400 with offset 50 gives y
     * 350.
     */
    public final int offset;
    public final WindowManager windowManager;

    public ScrollPositionUpdater(View view, AdResponse adResponse, String str, WindowManager.LayoutParams layoutParams, int i, WindowManager windowManager) {
        this.view = view;
        this.owner = adResponse;
        this.tag = str;
        this.layoutParams = layoutParams;
        this.offset = i;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        View view = this.view;
        AdResponse adResponse = this.owner;
        String str = this.tag;
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        int i = this.offset;
        WindowManager windowManager = this.windowManager;
        Rect rect = new Rect();
        // Skips the update when the anchor has no visible area or the ad view has no window token,
        // which means it is not attached to a window.
        if (view.getGlobalVisibleRect(rect) && adResponse.getView().getWindowToken() != null) {
            // Two tags anchor to the bottom edge of the visible area, all others to the top.
            if (!StringDecoder.StringDecryptor("ScKit-b725b7f5a8d6159dce43840c342f37ec", "ScKit-edcb9f4287b23fbb").equals(str)
                    && !StringDecoder.StringDecryptor("ScKit-c83ce3e0d27fe9aebcd88e55443aea89", "ScKit-edcb9f4287b23fbb").equals(str)) {
                layoutParams.y = rect.top - i;
            } else {
                layoutParams.y = rect.bottom - i;
            }
            // The same layoutParams object is changed in place and reused on every scroll event.
            windowManager.updateViewLayout(adResponse.getView(), layoutParams);
        }
    }
}
