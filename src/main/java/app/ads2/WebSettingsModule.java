package app.ads2;

import android.content.Context;

/** What an ad web view's settings are configured with for a bridge message. */
public final class WebSettingsModule {
    public final MessageCallback callback;
    public final MessageListener listener;
    public final Context context;
    public final EventDatabase database;
    public final EventTracker tracker;
    public final RequestClient client;
    public final EventQueue queue;

    public WebSettingsModule(MessageCallback callback, MessageListener listener, Context context, EventDatabase database,
            EventTracker tracker, RequestClient client, EventQueue queue) {
        this.callback = callback;
        this.listener = listener;
        this.context = context;
        this.database = database;
        this.tracker = tracker;
        this.client = client;
        this.queue = queue;
    }
}
