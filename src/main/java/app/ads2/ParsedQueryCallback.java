package app.ads2;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import app.task.SafeLogger;

/**
 * Receives the query parameters parsed off the calling thread and hands them to the listeners of
 * the path; a failed parse is only logged.
 */
public final class ParsedQueryCallback<T extends Map<String, String>> implements Callback2<T> {
    public final AdWebViewClient client;
    public final List<AdListener<? super AdResponse>> listeners;
    public final String path;
    public final Uri uri;

    public ParsedQueryCallback(AdWebViewClient client, List<AdListener<? super AdResponse>> listeners, String path, Uri uri) {
        this.client = client;
        this.listeners = listeners;
        this.path = path;
        this.uri = uri;
    }

    @Override
    public final void onSuccess(T params) {
        client.notifyListeners(params, listeners, path);
    }

    @Override
    public final void onFailure(Throwable error) {
        SafeLogger.logWarn(String.valueOf(uri), error);
    }
}
