package app.runtime;

import android.content.Context;

import app.ads2.PingTransport;

/** What an ad web view's links are handled with: the context and the tracker of its visibility. */
public final class CallbackRegistry {
    public final Context context;
    public final PingTransport visibilityTracker;

    public CallbackRegistry(Context context, PingTransport visibilityTracker) {
        this.context = context;
        this.visibilityTracker = visibilityTracker;
    }
}
