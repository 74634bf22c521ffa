/*
 * Builds the ad page URL off the main thread and loads it into the owner's WebView. doInBackground
 * first waits briefly for owner.pendingLoad to supply a URI rewriter. It then builds a URI from a
 * fixed scheme, the path in ConfigFlags3.tokenKey, three AppInfo fields and the extras, and lets
 * the rewriter, if present, append a signal parameter. It returns owner.buildQuery() joined to the
 * encoded query, which AdWebClient relies on to let the page load. onPostExecute then loads that
 * URL on the UI thread.
 */
package app.ads.bridge;

import android.net.Uri;
import android.os.AsyncTask;

import app.ads2.ConfigFlags3;
import app.ads2.UriRewriteException;
import app.di.MessageFormatter;
import app.media.util.TextCapacity;
import app.task.SafeLogger;
import protect.runtime.core.text.codec.strings.StringDecoder;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class UrlBuildTask extends AsyncTask<Void, Void, String> {

    /**
     * The WebViewAdManager this task builds the URL for
     */
    public final WebViewAdManager owner;

    /**
     * Construct UrlBuildTask with WebViewAdManager this instance belongs to
     */
    public UrlBuildTask(WebViewAdManager owner) {
        this.owner = owner;
    }

    /**
     * Builds the ad URL from the app parameters and the loaded response.
     */
    @Override
    public final String doInBackground(Void... params) {

        try {
            // Waits at most 1000 ms. On failure or timeout, owner.uriRewriter keeps its earlier value
            // and may be null, so no token is added.
            owner.uriRewriter = owner.pendingLoad.get(1000,
                    TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException e) {
            SafeLogger.logWarn("", e);
        } catch (TimeoutException e) {
            SafeLogger.logWarn("", e);
        }

        String url = (String) ConfigFlags3.tokenKey.get();
        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme(StringDecoder.decrypt("ScKit-b13b14fb11403c3e95d60219c6905de9", "ScKit-043084a2e888e03e"))
                .appendEncodedPath(url);

        // Query order is fixed: the three AppInfo fields come first, then the extras in sorted key
        // order.
        uriBuilder
                .appendQueryParameter(StringDecoder.decrypt("ScKit-b414438f94c28521555d3b690317559d", "ScKit-043084a2e888e03e"), owner.adParams.pathPrefix)
                .appendQueryParameter(StringDecoder.decrypt("ScKit-7ba38ff892fc76c5e4c9eb0a5ba1781b", "ScKit-043084a2e888e03e"), owner.adParams.sdkKey)
                .appendQueryParameter(StringDecoder.decrypt("ScKit-3b829483c4fdb4e8051255d6b2c0772e", "ScKit-043084a2e888e03e"), owner.adParams.userAgent);
        final Map<String, String> extras = owner.adParams.extras;
        for (String key : extras.keySet()) {
            uriBuilder.appendQueryParameter(key, extras.get(key));
        }
        Uri uri = uriBuilder.build();

        // If the rewriter is null or appendParam throws, the unmodified URI is used and no signal
        // parameter is added.
        if (owner.uriRewriter != null) {
            try {
                uri = owner.uriRewriter.appendParam(uri,
                        owner.uriRewriter.handler.collectSignal(owner.context));
            } catch (UriRewriteException e) {
                SafeLogger.logWarn(StringDecoder.decrypt("ScKit-65eff0c0023d82bc10baab3ba1b518f5046a2384347a976ce971d568c6dc8fb4", "ScKit-043084a2e888e03e"), e);
            }
        }

        String query = owner.buildQuery();
        // String.valueOf keeps the capacity calculation from throwing when the encoded query is
        // null; the capacity is only a sizing hint.
        return MessageFormatter.concat(new StringBuilder(TextCapacity.sizeFor(query, 1, String.valueOf(uri.getEncodedQuery()).length())), query, StringDecoder.decrypt("ScKit-b898b77accd8fa3a0141e9d63c19c69e", "ScKit-043084a2e888e03e"), uri.getEncodedQuery());
    }

    @Override
    public final void onPostExecute(String url) {
        // If the WebView has been cleared or the result is null, the URL is dropped and nothing
        // loads.
        if (owner.webView != null && url != null) {
            owner.webView.loadUrl(url);
        }
    }
}
