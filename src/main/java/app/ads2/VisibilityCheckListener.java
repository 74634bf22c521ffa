package app.ads2;

import android.view.View;

/** Starts the client's visibility checks once the ad's web view is attached to a window. */
public final class VisibilityCheckListener implements View.OnAttachStateChangeListener {
    public final AdWebViewClient client;
    public final PingTransport tracker;

    public VisibilityCheckListener(AdWebViewClient client, PingTransport tracker) {
        this.client = client;
        this.tracker = tracker;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        client.checkVisibilityDelayed(view, tracker, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
