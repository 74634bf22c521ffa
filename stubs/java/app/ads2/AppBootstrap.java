package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AppBootstrap {
    public final Context context;
    public final Object config;
    public final AdConfig key;

    public AppBootstrap(Context context, Object config, AdConfig key) {
        this.context = context;
        this.config = config;
        this.key = key;
    }
}
