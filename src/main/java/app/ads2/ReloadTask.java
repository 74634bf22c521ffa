/*
 * Runnable that loads a string into the webView of a WebViewBridge. Kind 0 treats the string as a
 * URL for loadUrl, and any other kind passes it to loadData as the page content.
 */
package app.ads2;

import strings.kit.runtime.core.crypto.decoder.StringDecoder;

public final class ReloadTask implements Runnable {
    public final int kind;
    public final WebViewBridge owner;
    public final String url;

    public ReloadTask(WebViewBridge webViewBridge, String str, int i) {
        this.kind = i;
        // Both branches store the same fields, so kind only matters in run.
        if (i != 1) {
            this.owner = webViewBridge;
            this.url = str;
        } else {
            this.owner = webViewBridge;
            this.url = str;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.webView.loadUrl(this.url);
                break;
            default:
                // Here url holds the content itself; the two strings from StringDecoder fill
                // loadData's MIME type and encoding arguments.
                this.owner.webView.loadData(this.url, StringDecoder.StringDecryptor("ScKit-4fa642420aa155905379ef1431eb6e6d", "ScKit-1d0d7dd7eaf1fbe4"), StringDecoder.StringDecryptor("ScKit-032d20347a91d41da2a05bd11bcb19cd", "ScKit-1d0d7dd7eaf1fbe4"));
                break;
        }
    }
}
