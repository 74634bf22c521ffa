package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ListenerWrapper {
    public final HolderCallback callback;
    public final AdWebView webView;

    public ListenerWrapper(HolderCallback callback, AdWebView webView) {
        this.callback = callback;
        this.webView = webView;
    }
}
