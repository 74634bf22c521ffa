/*
 * Loads content into a WebViewBridge's web view. With code 0 the string is inline data passed to
 * loadData with two fixed arguments; with any other code it is passed to loadUrl.
 */
package app.ads2;

import strings.StringDecoder;

public final class LoadTask2 implements Runnable {
    public final int code;
    public final WebViewBridge instance;
    public final String url;

    public LoadTask2(WebViewBridge webView, String baseUrl, int code) {
        this.code = code;
        // Both branches store the same fields, so only the saved code changes what run does.
        switch (code) {
            case 0:
                this.instance = webView;
                this.url = baseUrl;
                return;
            default:
                this.instance = webView;
                this.url = baseUrl;
                return;
        }
    }

    @Override
    public final void run() {
        // Code 0 treats url as page content rather than an address, so passing a real URL here
        // would display its text.
        switch (code) {
            case 0:
                instance.webView.loadData(url,
                        StringDecoder.StringDecryptor("ScKit-274f8c00728210539abee9454be43a48", "ScKit-744551b79d0e8ce0"),
                        StringDecoder.StringDecryptor("ScKit-842ecd20bd6e48ec1449e493d46a56b6", "ScKit-744551b79d0e8ce0"));
                return;
            default:
                instance.webView.loadUrl(url);
                return;
        }
    }
}
