package app.ads2;

import android.content.Context;

/** What a web ad is loaded with: the context and the page URL. */
public final class WebAdLoader {
    public Context context;
    public String url;
    /** The SDK version the page's bridge is built for. */
    public VersionInfo versionInfo;
    /** Guards the settling of a load this loader started (its timeout runs under it). */
    public final Object lock = new Object();
}
