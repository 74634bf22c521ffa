package app.ads2;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.binder.RemoteService;

/**
 * Viewability tracking of ad views: sessions for web ads, and the views and adapters they watch.
 * D and I are the session's creative type and impression owner.
 */
public interface AdTrackingHook<D, I> {
    /** Whether tracking is enabled and ready for this context. */
    boolean checkEnabled(Context context);

    String getSignalString(Context context);

    RemoteService createWebInterface(String script, WebView webView, String baseUrl, String template, String advertiser,
            D requestDetails, I info, String key);

    RemoteService createWebInterfaceWithKey(String template, WebView webView, String encryptionKey, String decryptionKey,
            String advertiser, String param, D requestDetails,
            I info, String partnerId);

    void trackView(RemoteService session, View view);

    void attachView(RemoteService session, View view);

    void attachAdapter(RemoteService session);

    void onAdapterAttached(RemoteService session);
}
