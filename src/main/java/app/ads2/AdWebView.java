package app.ads2;

import android.app.Activity;
import android.view.ViewParent;
import java.util.Map;
import org.json.JSONObject;

/*GEN*/
public class AdWebView {
    public Object delegate;

    public Object wrapped;

    public Object layoutSize;

    public Object bridge;

    public Object webView;

    public Object view;

    public void dispatchEvent(String a0, Map a1) {
    }

    public void getClient() {
    }

    public void requestLayout() {
    }

    public boolean isDestroyed() {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void getView() {
    }

    public void notifyOverlayClosing(int a0) {
    }

    public boolean shouldDelayClose() {
        return false;
    }

    public void sendEvent(String a0, JSONObject a1) {
    }

    public boolean canGoBack() {
        return false;
    }

    public void goBack() {
    }

    public boolean handleBackPressed() {
        return false;
    }

    public void report(String a0, Map a1) {
    }

    public AdWebSettings getWebSettings() {
        return null;
    }

    public void setContext(Activity a0) {
    }

    public void setListener(AdOverlayActivityDelegate a0) {
    }

    public ViewParent getParent() {
        return null;
    }

    public void setOverlayMode() {
    }

    public void resetState() {
    }

    public boolean hasCloseButton() {
        return false;
    }

    public void setAttached(boolean a0) {
    }

    public void reportRender() {
    }

    public Object getWebView() {
        return null;
    }

    public Object loadData(String a0, String a1, String a2) {
        return null;
    }

    public AdWebSettings getSettings() {
        return null;
    }
}
