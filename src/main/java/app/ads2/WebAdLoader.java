package app.ads2;

import android.content.Context;

/** What a web ad is loaded with: the context, the SDK version parameters and the page URL. */
public final class WebAdLoader {
    public final Context context;
    public final VersionParams versionInfo;
    public final String url;

    public WebAdLoader(Context context, VersionParams versionInfo, String url) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.url = url;
    }
}
