package app.ads2;

import android.content.Context;

/** Holds the context whose platform settings are read when a request fails. */
public final class AdPlatformHolder {
    public final Context context;

    public AdPlatformHolder(Context context) {
        this.context = context;
    }
}
