package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class HolderCallback {
    public final Context context;
    public final AdViewBuilder viewBuilder;
    public final AdConfig config;
    public final AdEventTracker eventTracker;
    public final RemoteSettings settings;
    public final DeferredResult<AdHolder2> result;
    public final AdWebView webView;
    public final FlagHolder flagHolder;
    public final boolean useAttachedView;

    public HolderCallback(Context context, AdViewBuilder viewBuilder, AdConfig config, AdEventTracker eventTracker,
                          RemoteSettings settings, DeferredResult<AdHolder2> result, AdWebView webView,
                          FlagHolder flagHolder, boolean useAttachedView) {
        this.context = context;
        this.viewBuilder = viewBuilder;
        this.config = config;
        this.eventTracker = eventTracker;
        this.settings = settings;
        this.result = result;
        this.webView = webView;
        this.flagHolder = flagHolder;
        this.useAttachedView = useAttachedView;
    }
}
