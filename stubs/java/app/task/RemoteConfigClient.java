package app.task;

import android.content.Context;
import android.net.Uri;

import app.ads2.ConsentManager;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class RemoteConfigClient {
    public final Object lock = new Object();
    public String appId;
    public String userAgent;
    public boolean active;
    public boolean ready;
    public ConsentManager loader;

    /** Whether the remote config session is active. */
    public boolean getActive() {
        synchronized (lock) {
            return active;
        }
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public static String fetchWithTimeout(Context context, String url, String endpoint) {
        return null;
    }

    public Uri buildUri(Context context, String template, String param, String endpoint) {
        return null;
    }

    public void showOnUi(Context context, String message, boolean first, boolean second) {
    }

    public void report(Context context, String param, String endpoint) {
    }

    public boolean verify(Context context, String param, String endpoint) {
        return false;
    }

    public void sendQuery(Context context, String endpoint, String callbackUrl, String param) {
    }

    public void start(Context context) {
    }
}
