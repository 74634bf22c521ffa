package app.ads2;

import ads.overlay.AdOverlayActivityDelegate;

import android.content.Context;
import android.webkit.WebView;
import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import java.util.Map;
import org.json.JSONObject;

/** The web view an HTML ad renders in, with the SDK-side calls its overlay and loaders make. */
public abstract class AdWebView extends WebView implements BridgeMessage {
    public AdWebView(Context context) {
        super(context);
    }

    /** The web view this one forwards its page calls to. */
    public AdWebView2 delegate;

    /** The web view this one wraps; message handlers are registered on it. */
    public BridgeMessage wrapped;

    public int layoutSize;

    /** The bridge web view that loads the ad's page and takes its handlers and size. */
    public BridgeMessage bridge;

    public WebView webView;

    public WebView view;

    public abstract void dispatchEvent(String a0, Map a1);

    public abstract AdWebSettings getClient();

    public abstract boolean isDestroyed();

    public abstract View getView();

    public abstract void notifyOverlayClosing(int a0);

    public abstract boolean shouldDelayClose();

    public abstract void sendEvent(String a0, JSONObject a1);

    public abstract boolean handleBackPressed();

    public abstract void report(String a0, Map a1);

    public abstract AdWebSettings getWebSettings();

    public abstract void setContext(Activity a0);

    public abstract void setListener(AdOverlayActivityDelegate a0);

    public abstract void setOverlayMode();

    public abstract void resetState();

    public abstract boolean hasCloseButton();

    public abstract void setAttached(boolean a0);

    public abstract void reportRender();

    public abstract WebView getWebView();

    public abstract AdWebSettings getAdWebSettings();
}
