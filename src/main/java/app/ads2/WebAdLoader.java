package app.ads2;

import android.content.Context;

/** What a web ad is loaded with: the context and the page URL. */
public final class WebAdLoader {
    public final Context context;
    public final String url;

    public WebAdLoader(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
