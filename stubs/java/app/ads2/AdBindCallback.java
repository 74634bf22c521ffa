package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdBindCallback implements ErrorMapper<Object, Object> {
    public final AdSignalLoader2 loader;
    public final AdWebView webView;
    public final RemoteSettings settings;
    public final Object ad;

    public AdBindCallback(AdSignalLoader2 loader, AdWebView webView, RemoteSettings settings, Object ad) {
        this.loader = loader;
        this.webView = webView;
        this.settings = settings;
        this.ad = ad;
    }

    /** Once the page is bound, the load's value is the ad it was bound for. */
    @Override
    public Object apply(Object input) {
        return ad;
    }
}
