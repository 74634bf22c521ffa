package app.ads2;

import android.view.View;

/** One posted visibility check: runs the client's next check with one interval step less. */
public final class VisibilityCheckRunnable implements Runnable {
    public final AdWebViewClient client;
    public final View view;
    public final PingTransport tracker;
    public final int interval;

    public VisibilityCheckRunnable(AdWebViewClient client, View view, PingTransport tracker, int interval) {
        this.client = client;
        this.view = view;
        this.tracker = tracker;
        this.interval = interval;
    }

    @Override
    public final void run() {
        client.checkVisibilityDelayed(view, tracker, interval - 1);
    }
}
