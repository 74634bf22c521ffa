package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdResultListener {
    public final Context context;
    public final AdEventTracker eventTracker;
    public final DeferredResult result;
    public final RemoteSettings settings;
    public final AdWebView webView;
    public final AdConfig config;
    public final boolean useAttachedView;
    public final FlagHolder flagHolder;

    public AdResultListener(Context context, AdEventTracker eventTracker, DeferredResult result, RemoteSettings settings,
            AdWebView webView, AdConfig config, boolean useAttachedView, FlagHolder flagHolder) {
        this.context = context;
        this.eventTracker = eventTracker;
        this.result = result;
        this.settings = settings;
        this.webView = webView;
        this.config = config;
        this.useAttachedView = useAttachedView;
        this.flagHolder = flagHolder;
    }
}
