package app.overlay;

import android.content.Intent;
import android.os.IBinder;

/**
 * What an ad overlay launches: either a ready intent, or the parts of one (action, url, mime type,
 * package, component, flags and extras as text), plus the binder of a listener told about the
 * launch (may be null).
 */
public final class LaunchIntentInfo {
    public final String intentAction;
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String componentName;
    public final String flags;
    public final String extras;
    public final Intent intent;
    public final IBinder listener;

    public LaunchIntentInfo(String intentAction, String url, String mimeType, String packageName, String componentName,
            String flags, String extras, IBinder listener) {
        this.intentAction = intentAction;
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.componentName = componentName;
        this.flags = flags;
        this.extras = extras;
        this.intent = null;
        this.listener = listener;
    }

    public LaunchIntentInfo(Intent intent, IBinder listener) {
        this.intentAction = intent != null ? intent.getAction() : null;
        this.url = intent != null ? intent.getDataString() : null;
        this.mimeType = intent != null ? intent.getType() : null;
        this.packageName = intent != null ? intent.getPackage() : null;
        this.componentName = null;
        this.flags = null;
        this.extras = null;
        this.intent = intent;
        this.listener = listener;
    }
}
