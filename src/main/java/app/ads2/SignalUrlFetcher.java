/*
 * Decides whether an ad response can be handled through a URL taken from remote client settings,
 * then loads it asynchronously. isEligible returns true only for an Activity context that passes
 * the browser check and whose settings hold a non-empty value for its key. load reads a settings
 * value, turns it into a Uri and hands it to an AsyncChain that runs on the injected executor.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.concurrent.Executor;

import strings.StringDecoder;

public final class SignalUrlFetcher implements RendererLoader<AdLoader6> {
    public final Context appContext;
    public final SignalProvider signalProvider;
    public final Executor executor;
    public final RequestProvider requestProvider;
    /** The overlay ad's component factory and the request counters the overlay load uses. */
    public OverlayComponentFactory componentFactory;
    public RequestMetrics metrics;

    public SignalUrlFetcher(Context context, Executor executor, SignalProvider signalFetcher, RequestProvider adRequestProvider) {
        this.appContext = context;
        this.signalProvider = signalFetcher;
        this.executor = executor;
        this.requestProvider = adRequestProvider;
    }

    @Override
    public final boolean isEligible(AdRequestBundle response, RemoteSettings company) {
        // An application or service context is not an Activity and fails here, as does a failed
        // browser check. Either way the result is false and the settings are never read.
        if (appContext instanceof Activity && BrowserChecker.isDefaultBrowser(appContext)) {
            String str = null;
            // Any exception from the lookup, such as a missing key, leaves str null, which makes
            // the ad ineligible.
            try {
                str = company.clientSettings.getString(StringDecoder.StringDecryptor("ScKit-e51c351adc8027748dc4bbeb414363d8", "ScKit-dfc894f18cc68a0a"));
            } catch (Exception ignored) {
            }
            // TextUtils.isEmpty treats both null and "" as empty.
            return !TextUtils.isEmpty(str);
        }
        return false;
    }

    @Override
    public final ListenableFuture<AdLoader6> load(AdRequestBundle response, RemoteSettings company) {
        String urlStr = null;
        try {
            // A failed lookup is swallowed and leaves urlStr null.
            urlStr = company.clientSettings.getString(StringDecoder.StringDecryptor("ScKit-a671cfaafa26c57dd8d6f706d48aeead", "ScKit-09c875d14aef3707"));
        } catch (Exception e) {
        }
        // A null string becomes a null Uri instead of being passed to Uri.parse.
        Uri uri = (urlStr != null) ? Uri.parse(urlStr) : null;
        // The AsyncChain holds this fetcher, the Uri (which may be null), the response and the
        // settings. Its work is scheduled through the injected executor.
        return com.google.android.gms.internal.ads.u0_2.E(com.google.android.gms.internal.ads.u0_2.e(null), new AsyncChain<>(this, uri, response, company), executor);
    }
}
