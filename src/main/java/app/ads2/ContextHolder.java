package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds the context the ad components were made with, a weak reference to it, and the SDK version
 * config once one is set. Suppliers read these fields at call time.
 */
public final class ContextHolder {
    public final Context context;
    public final WeakReference<Context> contextRef;
    public VersionInfo config;

    public ContextHolder(Context context) {
        this.context = context;
        this.contextRef = new WeakReference<>(context);
    }
}
