/*
 * Sends a tracking ping for a URL through one of two paths, gated by isEnabled. When a transport
 * was supplied it receives the raw URL and nothing else happens. Otherwise, if the fallback config
 * is enabled, the URL is encoded and substituted into each non-empty fallback endpoint, and each
 * result is dispatched.
 */
package app.ads.bridge;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.ads2.FallbackConfig;
import app.ads2.PingTransport;

import java.util.Collections;

import stringkit.runtime.security.text.codec.decoder.DecoderUtil;

/**
 * 事件上报器：有传输通道时交给它发送，否则逐个请求备用地址。
 */
public final class PingSender {
    public final Context context;
    public final PingTransport manager;
    public final FallbackConfig fallbackConfig;
    public boolean ready;

    public PingSender(Context context, PingTransport manager) {
        this.context = context;
        this.manager = manager;
        this.fallbackConfig = new FallbackConfig(false, Collections.emptyList());
    }

    public final void trackEvent(String url) {
        // A disabled sender drops the event silently, and a null URL is then sent as an empty
        // string.
        if (!isEnabled()) return;

        if (url == null) {
            url = "";
        }

        if (manager != null) {
            // Once a transport exists it takes every ping, even when fallbackConfig is also
            // enabled.
            manager.send(url, null, 3);
            return;
        }

        // fallback 发送
        if (fallbackConfig.enabled && fallbackConfig.urls != null) {
            for (String endpoint : fallbackConfig.urls) {
                if (!TextUtils.isEmpty(endpoint)) {
                    String encodedUrl = Uri.encode(url);
                    // Every occurrence of the placeholder token in the endpoint is replaced by the
                    // encoded URL. An endpoint without the token is requested unchanged.
                    String finalUrl = endpoint.replace(DecoderUtil.StringDecryptor("ScKit-59ed9430c7fb86285a79dba31df2c5315e0ab46174bbdf127c70dcbc1e7c5cda", "ScKit-adee38d6878738f1"), encodedUrl);
                    AppContext.INSTANCE.sdkUtils.dispatchToTargets(context, "", finalUrl);
                }
            }
        }
    }

    /**
     * True when sending is disabled or once ready has been set by a caller; this class never sets
     * it itself.
     */
    public final boolean shouldSkip() {
        return !isEnabled() || ready;
    }

    public final boolean isEnabled() {
        return (manager != null && manager.getStatus().enabled) || fallbackConfig.enabled;
    }
}
