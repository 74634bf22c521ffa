package app.ads2;

import app.binder.RemoteService;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.core.AppContainer;
import collection.LruMap;
import strings.StringDecoder;

/**
 * Loads the ad at most once. The loaded flag is read and set under this object's monitor.
 */
public final class AdLoader4 implements AdLoadListener, AdEventListener {
    public boolean loaded;
    public final Context context;
    public final AdResponse adListener;
    public final RemoteSettings adConfig;
    public RemoteService loadedAd;
    public final VersionInfo slotConfig;

    public final void loadAd() {
        synchronized (this) {
            // With forceUpdate off, no listener, or a service that is not ready, loaded stays
            // false and every onAdOpened or onLoaded tries again.
            if (adConfig.forceUpdate && adListener != null) {
                AppContainer instance = AppContainer.instance;
                if (instance.adService.isReady(context)) {
                    VersionInfo placementConfig = slotConfig;
                    // The ID is versionCode, a separator, then clientVersion. 23 is only the
                    // builder's initial capacity.
                    String adSpaceId = new StringBuilder(23).append(placementConfig.versionCode).append(StringDecoder.StringDecryptor("ScKit-3b357628481a0e6b929b8a18105c77d2", "ScKit-62b9107ca36e9807")).append(placementConfig.clientVersion).toString();
                    // popupText is null only when the requestState value is 2.
                    String popupText = adConfig.requestState.getValue() - 1 != 1
                            ? StringDecoder.StringDecryptor("ScKit-e10d09c8bd92003ad41b99b278632e53", "ScKit-62b9107ca36e9807") : null;
                    com.google.android.gms.internal.ads.m_2 adLoadHandler;
                    com.google.android.gms.internal.ads.n_2 loadingMode;
                    // requestState 1 selects handler e with mode d. Otherwise handler c is used,
                    // with mode e when adConfig.mode is 1 and mode c for any other value.
                    if (adConfig.requestState.getValue() == 1) {
                        adLoadHandler = com.google.android.gms.internal.ads.m_2.e;
                        loadingMode = com.google.android.gms.internal.ads.n_2.d;
                    } else {
                        adLoadHandler = com.google.android.gms.internal.ads.m_2.c;
                        loadingMode = (adConfig.mode == 1) ? com.google.android.gms.internal.ads.n_2.e : com.google.android.gms.internal.ads.n_2.c;
                    }

                    WebView webView = adListener.getWebView();
                    loadedAd = instance.adService.createAd(adSpaceId, webView, "", StringDecoder.StringDecryptor("ScKit-f41f37bf28268f1fb2c4679c5d67e3de", "ScKit-973dc862f9622e83"), popupText, loadingMode, adLoadHandler, adConfig.proxyHost);
                    // loaded becomes true only when createAd returns an ad, so a null result is
                    // retried on the next call.
                    if (loadedAd != null) {
                        instance.adService.attachView(loadedAd, (View) adListener);
                        adListener.setCallback(loadedAd);
                        instance.adService.registerAd(loadedAd);
                        loaded = true;
                        AdResponse reporter = adListener;
                        LruMap params = new LruMap<>();
                        String action = StringDecoder.StringDecryptor("ScKit-f3fcc458bcc504fc7c94d8a1e4bf9dba", "ScKit-973dc862f9622e83");
                        reporter.report(action, params);
                    }
                }
            }
        }
    }

    @Override
    public final void onAdOpened() {
        // Monitors are reentrant, so loadAd taking the same lock here cannot deadlock.
        synchronized (this) {
            if (!loaded) {
                loadAd();
            }
        }
    }

    @Override
    public final void onLoaded() {
        synchronized (this) {
            if (!loaded) {
                loadAd();
            }

            // The show event is reported only when forceUpdate is on and an ad exists after the
            // load attempt.
            if (adConfig.forceUpdate) {
                if (loadedAd == null) {
                    return;
                }
                AdResponse reporter = adListener;
                if (reporter != null) {
                    LruMap params = new LruMap<>();
                    String action = StringDecoder.StringDecryptor("ScKit-65c957a9e08bbccacd46edd2eed4ffce", "ScKit-973dc862f9622e83");
                    reporter.report(action, params);
                }
            }
        }
    }

    public AdLoader4(Context context, AdResponse adListener, RemoteSettings adConfig, VersionInfo placementConfig) {
        this.context = context;
        this.adListener = adListener;
        this.adConfig = adConfig;
        slotConfig = placementConfig;
    }
}
