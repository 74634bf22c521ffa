/*
 * Turns a WebView ad's load errors and navigations into calls on its WebViewAdManager owner. A
 * load error and two URL prefixes report failure to owner.listener, and the two prefixes also
 * collapse the ad to zero height. A third prefix reports the ad as visible and sets its height
 * from a query parameter, and a fourth is absorbed silently. Any other URL counts as a click: it
 * is optionally rewritten through owner.uriRewriter and then opened through an Intent. Each
 * listener call checks for null on its own and logs RemoteException instead of throwing it, so a
 * failing listener never interrupts the WebView.
 */
package app.ads.bridge;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads2.AdSizeUtil;
import app.ads2.UriRewriteException;
import app.task.SafeLogger;
import protect.runtime.core.text.codec.strings.StringDecoder;

public final class AdWebClient extends WebViewClient {


    /**
     * The WebViewAdManager this client reports to
     */
    public final WebViewAdManager owner;

    /**
     * Construct AdWebClient
     */
    public AdWebClient(WebViewAdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request,
            WebResourceError error) {

        // The decoded value is used only as the log tag for the RemoteException handlers below.
        String tag = StringDecoder.decrypt("ScKit-1cc8980f1cf958a76758ed07821fa604d96caab76ce37e7261b56f3eb97b6ea77f34ceb395a3bd0d14bc1d316f1b7b78", "ScKit-0683424e64d107c8");

        if (owner.listener != null) {
            try {
                owner.listener
                        .onAdFailedToLoad(com.google.android.gms.internal.ads.d_2.n(1, null, null));
            } catch (RemoteException e) {
                SafeLogger.logThrowable(tag, e);
            }
        }

        if (owner.listener != null) {
            try {
                owner.listener.onAdFailedToLoadCode(0);
            } catch (RemoteException e) {
                SafeLogger.logThrowable(tag, e);
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        String tag = StringDecoder.decrypt("ScKit-1cc8980f1cf958a76758ed07821fa604d96caab76ce37e7261b56f3eb97b6ea77f34ceb395a3bd0d14bc1d316f1b7b78", "ScKit-0683424e64d107c8");
        // This test must stay first. UrlBuildTask returns a URL that begins with buildQuery(), and
        // returning false here lets the WebView load that page itself instead of treating it as a
        // click.
        if (url.startsWith(owner.buildQuery())) {
            return false;
        }

        // Unlike the other failure paths, this branch reports 3 to both the object-based callback
        // and the code-based callback.
        if (url.startsWith(StringDecoder.decrypt("ScKit-64278d29fe2982c1bf35dff1cf2560362a154af201c56042677d2ea5dc835ce6", "ScKit-0683424e64d107c8"))) {
            if (owner.listener != null) {
                try {
                    owner.listener
                            .onAdFailedToLoad(com.google.android.gms.internal.ads.d_2.n(3, null, null));
                } catch (RemoteException e) {
                    SafeLogger.logThrowable(tag, e);
                }
            }
            if (owner.listener != null) {
                try {
                    owner.listener.onAdFailedToLoadCode(3);
                } catch (RemoteException e) {
                    SafeLogger.logThrowable(tag, e);
                }
            }
            // A height of 0 collapses the ad after a failure; returning true stops the WebView
            // from navigating to the URL.
            owner.setHeight(0);
            return true;
        }

        if (url.startsWith(StringDecoder.decrypt("ScKit-72a4d43d5e85dbc0243845b8a31bef60782774cc5e9759e6978ec6053afd5db9", "ScKit-18ff7a6140880b2c"))) {
            if (owner.listener != null) {
                try {
                    owner.listener
                            .onAdFailedToLoad(com.google.android.gms.internal.ads.d_2.n(1, null, null));
                } catch (RemoteException e) {
                    SafeLogger.logThrowable(tag, e);
                }
            }

            if (owner.listener != null) {
                try {
                    owner.listener.onAdFailedToLoadCode(0);
                } catch (RemoteException e) {
                    SafeLogger.logThrowable(tag, e);
                }
            }
            owner.setHeight(0);
            return true;
        }

        // Visibility branch: the parameter is read as dp and converted to pixels through the
        // owner's context, so a value of "50" becomes contextDpToPx(context, 50).
        if (url.startsWith(StringDecoder.decrypt("ScKit-98c4863169194bb0bed9b14bf16a036a5d2a1b6b455f222481d9d444d3fca3ea", "ScKit-18ff7a6140880b2c"))) {
            if (owner.listener != null) {
                try {
                    owner.listener.onAdVisible();
                } catch (RemoteException e) {
                    SafeLogger.logThrowable(tag, e);
                }
            }
            // Height stays 0 when the parameter is missing, empty or not an integer, so a
            // malformed value collapses the ad instead of throwing.
            int height = 0;
            Uri uri = Uri.parse(url);
            String heightString = uri.getQueryParameter(StringDecoder.decrypt("ScKit-10b8710fa8a9231231354fd15cd5ba9b", "ScKit-18ff7a6140880b2c"));
            if (!TextUtils.isEmpty(heightString)) {
                try {
                    height = AdSizeUtil.contextDpToPx(owner.context,
                            Integer.parseInt(heightString));
                } catch (NumberFormatException e) {
                    /* no op */
                }
            }
            owner.setHeight(height);
            return true;
        }

        // URLs with this prefix are consumed with no callback and no navigation.
        if (url.startsWith(StringDecoder.decrypt("ScKit-dd2e8fb8e8fecbba39e69f1384a23319", "ScKit-18ff7a6140880b2c"))) {
            return true;
        }

        // Every other URL is treated as a user click. Both callbacks share one try block, so if
        // onAdClicked throws, onAdLeftApplication is skipped.
        if (owner.listener != null) {
            try {
                owner.listener.onAdClicked();
                owner.listener.onAdLeftApplication();
            } catch (RemoteException e) {
                SafeLogger.logThrowable(tag, e);
            }
        }

        String urlAfterPing = url;
        // If resolveRedirect throws, uri keeps the original parsed value, so the click still opens
        // the unmodified URL.
        if (owner.uriRewriter != null) {
            Uri uri = Uri.parse(urlAfterPing);
            try {
                uri = owner.uriRewriter.resolveRedirect(uri,
                        owner.context, null, null );
            } catch (UriRewriteException e) {
                SafeLogger.logWarn(StringDecoder.decrypt("ScKit-59f2ed953367330be7d61356ffd418293dad52bcdb5af57e629fd0dee6f84eeb", "ScKit-18ff7a6140880b2c"), e);
            }
            urlAfterPing = uri.toString();
        }

        // The final URL is handed to an activity through the owner's context, and the method
        // returns true whatever happens, so the WebView itself never follows click URLs.
        Intent intent = new Intent(StringDecoder.decrypt("ScKit-ceb04a7e99ccaa86ef84303fe13f9f6810837da58e1bcdeaa97ff53aedf9eca3", "ScKit-18ff7a6140880b2c"));
        intent.setData(Uri.parse(urlAfterPing));
        owner.context.startActivity(intent);
        return true;
    }
}
