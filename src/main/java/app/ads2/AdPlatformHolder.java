package app.ads2;

import android.content.Context;

/** Holds the context whose platform settings are read when a request fails. */
public final class AdPlatformHolder {
    public Context context;
}
