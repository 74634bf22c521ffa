package app.ads2;

import android.content.Context;

/** What an ad web view's settings are configured with for a bridge message. */
public final class WebSettingsModule {
    public MessageCallback callback;
    public MessageListener listener;
    public Context context;
    public EventDatabase database;
    public EventTracker tracker;
    public RequestClient client;
    public EventQueue queue;
}
