package app.overlay;

import android.content.Intent;

import ads.overlay.OverlayListener;
import app.binder.LocalWrapper;
import app.binder.RemoteService;

/**
 * What the overlay opens when an ad click leaves the ad: either a ready intent, or the parts of
 * one (action, url, mime type, package, component, flags and extras as the ad sent them, and a
 * target). The listener, kept as a binder so it can cross into the overlay, is told how opening
 * went. flags is the last argument of the full form, handed on to the overlay's launch check.
 */
public final class LaunchIntentInfo {
    public final String action;
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String componentName;
    public final String intentFlags;
    public final String intentExtras;
    public final String target;
    public final Intent intent;
    public final RemoteService listenerBinder;
    public final boolean flags;

    public LaunchIntentInfo(String action, String url, String mimeType, String packageName, String componentName,
            String intentFlags, String intentExtras, String target, RemoteService listenerBinder, boolean flags) {
        this.action = action;
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.componentName = componentName;
        this.intentFlags = intentFlags;
        this.intentExtras = intentExtras;
        this.target = target;
        this.intent = null;
        this.listenerBinder = listenerBinder;
        this.flags = flags;
    }

    public LaunchIntentInfo(String action, String url, String mimeType, String packageName, String componentName,
            String intentFlags, String intentExtras, OverlayListener listener) {
        this(action, url, mimeType, packageName, componentName, intentFlags, intentExtras, null,
                new LocalWrapper<>(listener), false);
    }

    public LaunchIntentInfo(Intent intent, OverlayListener listener) {
        this.action = null;
        this.url = null;
        this.mimeType = null;
        this.packageName = null;
        this.componentName = null;
        this.intentFlags = null;
        this.intentExtras = null;
        this.target = null;
        this.intent = intent;
        this.listenerBinder = new LocalWrapper<>(listener);
        this.flags = false;
    }

}
