package app.ads2;

import android.content.Context;
import android.webkit.WebView;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdSignalLoader {
    public final AdTopic topic;
    public final Context context;
    public final DynamicBridge bridge;
    public final WebView webView;
    public final com.google.android.gms.internal.ads.h_2 extra;

    public AdSignalLoader(AdTopic topic, Context context, DynamicBridge bridge, WebView webView, com.google.android.gms.internal.ads.h_2 extra) {
        this.topic = topic;
        this.context = context;
        this.bridge = bridge;
        this.webView = webView;
        this.extra = extra;
    }
}
