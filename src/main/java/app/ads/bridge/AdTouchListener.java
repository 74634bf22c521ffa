package app.ads.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds each touch on the manager's WebView to the signal collector of its loaded URI rewriter (if
 * loaded yet); the touch itself is never consumed.
 */
public final class AdTouchListener implements View.OnTouchListener {
    public final WebViewAdManager owner;

    public AdTouchListener(WebViewAdManager owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (owner.uriRewriter != null) {
            owner.uriRewriter.handler.onTouchEvent(event);
        }
        return false;
    }
}
