package app.task;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import app.ads2.AdResponse;
import app.ads2.AdWebViewClient;
import app.ads2.AdWebViewClientImpl;
import app.ads2.CrashReporter;
import app.ads2.SignatureProvider;

import app.ads.bridge.AppContext;

import java.io.InputStream;
import java.util.Map;

import strings.protect.runtime.core.text.decoder.StringDecoder;

public class CompatWebViewFactory extends WebViewHelper {

    @Override
    public final CookieManager getCookieManager(Context ctx) {
        // When disabled, no cookie manager is returned, so callers must handle null.
        if (BaseWebHelper.isDisabled()) {
            return null;
        } else {
            // CookieManager.getInstance can throw when WebView cannot be loaded. Any Throwable is
            // logged and reported, and null is returned.
            try {
                return CookieManager.getInstance();
            } catch (Throwable t) {
                SafeLogger.logError(StringDecoder.decode("ScKit-e2cb4be1de1be2f55e455e20e2944e4bab14501ce3dd37ad4eb9cca1290edc9e", "ScKit-a9b15916f7dae379"), t);
                AppContext appContext = AppContext.instance;
                CrashReporter.installHandlers(appContext.initializer.appContext, appContext.initializer.config)
                        .report(t, StringDecoder.decode("ScKit-3fd7a54ca6e90289fcf687d1f9e0f78b7187763e0f30acdaeafdcc4b8df43586", "ScKit-a9b15916f7dae379"));
                return null;
            }
        }
    }

    @Override
    public final AdWebViewClient createClient(AdResponse ad, SignatureProvider sig, boolean flag) {
        return new AdWebViewClientImpl(ad, sig, flag);
    }

    @Override
    public final WebResourceResponse createResponse(String mimeType, String encoding, int statusCode, String reason, Map<String, String> headers, InputStream body) {
        // WebResourceResponse throws if the reason is null or empty, or if the status code is
        // outside 100–299 and 400–599.
        return new WebResourceResponse(mimeType, encoding, statusCode, reason, headers, body);
    }

    @Override
    public final int getDialogTheme() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }
}
