package app.ads2;

import android.webkit.WebView;

import java.util.Map;

/**
 * Drives one session: either in a web view, which the task built from it destroys, or from the
 * ad unit map of a session's configuration.
 */
public final class MapSessionDriver extends WebViewReporter {
    public WebView webView;
    public Map<String, String> adUnits;

    public MapSessionDriver(Map<String, String> adUnits) {
        super(0);
        this.adUnits = adUnits;
    }
}
