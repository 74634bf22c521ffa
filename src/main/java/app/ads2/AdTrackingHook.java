package app.ads2;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.binder.RemoteService;

/**
 * Viewability tracking of ad views through the tracking module: sessions for web ads, the views
 * they watch, and the impressions and clicks they report. D and I are the session's creative type
 * and impression owner.
 */
public interface AdTrackingHook<D, I> {
    /** Whether tracking is enabled and ready for this context. */
    boolean initialize(Context context);

    String getVersion(Context context);

    RemoteService generateSignals(String script, WebView webView, String baseUrl, String template, String advertiser,
            D requestDetails, I info, String key);

    RemoteService generateQueryInfo(String template, WebView webView, String encryptionKey, String decryptionKey,
            String advertiser, String param, D requestDetails, I info, String partnerId);

    void trackView(RemoteService session, View view);

    void untrackView(RemoteService session, View view);

    void reportImpression(RemoteService session);

    void reportClick(RemoteService session);

    // The names the ad sessions call them by.

    default boolean checkEnabled(Context context) {
        return initialize(context);
    }

    default RemoteService createWebInterface(String script, WebView webView, String baseUrl, String template,
            String advertiser, D requestDetails, I info, String key) {
        return generateSignals(script, webView, baseUrl, template, advertiser, requestDetails, info, key);
    }

    default RemoteService createWebInterfaceWithKey(String template, WebView webView, String encryptionKey,
            String decryptionKey, String advertiser, String param, D requestDetails, I info, String partnerId) {
        return generateQueryInfo(template, webView, encryptionKey, decryptionKey, advertiser, param, requestDetails, info,
                partnerId);
    }

    /** Registers the ad's view with the session (untrackView's view is the session's ad view). */
    default void attachView(RemoteService session, View view) {
        untrackView(session, view);
    }

    /** Starts the session, which records its impression. */
    default void attachAdapter(RemoteService session) {
        reportImpression(session);
    }

    /** Starts tracking the session (the name the native ad's stub uses). */
    default void track(RemoteService session) {
        reportImpression(session);
    }

    // The names the web ad's tracker (AdLoader4) calls them by.

    default boolean isReady(Context context) {
        return initialize(context);
    }

    default RemoteService createAd(String script, WebView webView, String baseUrl, String template, String advertiser,
            D requestDetails, I info, String key) {
        return generateSignals(script, webView, baseUrl, template, advertiser, requestDetails, info, key);
    }

    default void registerAd(RemoteService session) {
        reportImpression(session);
    }

    /** Registers the ad with the tracking module; true once it is registered. None is registered here. */
    default boolean register(Context context, String name, String adType, String adUnitId) {
        return false;
    }
}
