/*
 * Opens a session through the app's trackingHook for a loaded web-view ad and sends events through
 * that web view. onLoaded acts only for three h_2 values, with adConfig.forceUpdate set, a web
 * view present and the hook enabled for the context. It builds a version string, picks m_2 and n_2
 * values from the config, and asks the hook for a session. If a session comes back, it attaches
 * the view, callback and adapter and sends a first event. onIntroShown sends a second event while
 * the session is live. The remaining overlay callbacks are empty.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import ads.overlay.AdOverlayEvents;
import app.ads.bridge.AppContext;
import app.binder.RemoteService;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.m_2;
import com.google.android.gms.internal.ads.n_2;
import strings.StringDecoder;

public final class OmidTracker implements AdLoadListener, AdOverlayEvents
{
    public final Context context;
    /**
     * Null until onLoaded gets a session from the hook, and again after notifyClosed; onIntroShown
     * relies on this as its guard.
     */
    public RemoteService adSession;
    public final AdResponse adWebView;
    public final RemoteSettings adConfig;
    public final VersionInfo adSize;
    public final h_2 adFormat;
    
    @Override
    public final void notifyClosed(final int n) {
        // Dropping the session here makes later onIntroShown calls send nothing.
        this.adSession = null;
    }
    
    @Override
    public final void onLoaded() {
        // The adWebView null check here also covers the getWebView call and the View cast further
        // down.
        if ((this.adFormat == h_2.j || this.adFormat == h_2.f || this.adFormat == h_2.m) && this.adConfig.forceUpdate && this.adWebView != null) {
            final app.core.AppContainer appContext = AppContext.INSTANCE;
            if (appContext.trackingHook.checkEnabled(this.context)) {
                // Joins adSize.versionCode and adSize.clientVersion with a fixed string between
                // them; the result is the first argument to createWebInterface.
                final String string = String.valueOf(this.adSize.versionCode) + StringDecoder.StringDecryptor("ScKit-23b372b22777234976a43c391c5daa7d", "ScKit-c56a9629548bc6c8") + this.adSize.clientVersion;
                String string2;
                // typeCode() - 1 != 1 holds for every type code except 2, which passes null here;
                // for example, type code 1 gets the fixed string.
                if (this.adConfig.formatInfo.typeCode() - 1 != 1) {
                    string2 = StringDecoder.StringDecryptor("ScKit-c664bbeb14041e33865afc1fb2eb7681", "ScKit-c56a9629548bc6c8");
                }
                else {
                    string2 = null;
                }
                m_2 adRequestInfo;
                n_2 adRequestParams;
                // Type code 1 gets m_2.e with n_2.d. Any other code uses m_2.c, and sampleRate
                // picks n_2: 2 gives n_2.f, any other value gives n_2.c. For example, type code 3
                // with sampleRate 2 gives m_2.c and n_2.f.
                if (this.adConfig.formatInfo.typeCode() == 1) {
                    adRequestInfo = m_2.e;
                    adRequestParams = n_2.d;
                }
                else {
                    adRequestParams = ((this.adConfig.sampleRate == 2) ? n_2.f : n_2.c);
                    adRequestInfo = m_2.c;
                }
                final AdTrackingHook trackingHook = appContext.trackingHook;
                final WebView webView = this.adWebView.getWebView();
                final String proxyHost = this.adConfig.proxyHost;
                this.adSession = trackingHook.createWebInterface(string, webView, "", StringDecoder.StringDecryptor("ScKit-c664bbeb14041e33865afc1fb2eb7681", "ScKit-c56a9629548bc6c8"), string2, adRequestParams, adRequestInfo, proxyHost);
                // createWebInterface may return null. In that case nothing is attached, no event
                // is sent, and adSession stays null, so onIntroShown also sends nothing.
                if (this.adSession != null) {
                    trackingHook.attachView(this.adSession, (View)this.adWebView);
                    this.adWebView.bindCallback(this.adSession);
                    trackingHook.attachAdapter(this.adSession);
                    // A new, empty LruMap is the payload of this first event.
                    final collection.LruMap p2 = new collection.LruMap<>();
                    this.adWebView.sendEvent(StringDecoder.StringDecryptor("ScKit-f2934c6633a9b6f467d037c159ef3c4f", "ScKit-c56a9629548bc6c8"), p2);
                }
            }
        }
    }
    
    @Override
    public final void onIntroShown() {
        // Needs both a live session and a web view. After notifyClosed the session is null, so
        // nothing is sent.
        if (this.adSession != null && this.adWebView != null) {
            final collection.LruMap p = new collection.LruMap<>();
            this.adWebView.sendEvent(StringDecoder.StringDecryptor("ScKit-16f0dce16108515bcedb527ba1e133b2", "ScKit-c56a9629548bc6c8"), p);
        }
    }
    
    @Override
    public final void onPause() {
    }
    
    @Override
    public final void onOverlayResumed() {
    }
    
    @Override
    public final void onBackPressedEvent() {
    }
    
    @Override
    public final void onDestroy() {
    }
    
    public OmidTracker(final Context context, final AdResponse adWebView, final RemoteSettings adConfig, final VersionInfo adSize, final h_2 adFormat) {
        this.context = context;
        this.adWebView = adWebView;
        this.adConfig = adConfig;
        this.adSize = adSize;
        this.adFormat = adFormat;
    }
}
