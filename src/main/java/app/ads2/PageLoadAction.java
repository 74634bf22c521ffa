/*
 * Handles ad events for a shared ViewBuilder, with behaviour fixed at construction by an integer
 * mode. Depending on that mode it forwards the event map, sends a session event, loads HTML into
 * an AdResponse, or shows or hides the response's view while setting the tracker's pending flag.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

import strings.StringDecoder;

public final class PageLoadAction implements AdListener {
    public final ViewBuilder host;
    public final int mode;

    /**
     * Every branch stores the same host, so instances differ only in mode. Any integer is
     * accepted, and values outside 0 to 3 later take the hiding branch.
     */
    public PageLoadAction(ViewBuilder host2, int workerId) {
        this.mode = workerId;
        switch (workerId) {
            case 1:
                this.host = host2;
                return;
            case 2:
                this.host = host2;
                return;
            case 3:
                this.host = host2;
                return;
            default:
                this.host = host2;
                return;
        }
    }

    @Override
    public final void handle(Object obj, Map map) {
        // The mode chosen in the constructor decides the branch. 0 forwards the map through
        // the registrar, 1 sends the session's basic event, 2 loads HTML, 3 shows the view, and any other
        // value hides it.
        switch (this.mode) {
            case 0: {
                ViewBuilder viewBuilder = this.host;
                viewBuilder.registrar.sendMap(StringDecoder.StringDecryptor("ScKit-58344b875476878e6d323a1253fb05b91f01dfb2742e4c214cf87ace11d374be", "ScKit-4119f4cde30ef29d"), map);
                return;
            }
            case 1: {
                ViewBuilder viewBuilder = this.host;
                viewBuilder.session.sendBasicEvent();
                return;
            }
            case 2: {
                ViewBuilder viewBuilder = this.host;
                AdResponse response = (AdResponse) obj;
                AdWebViewClient webViewClient = (AdWebViewClient) response.getClient();
                // The callback is installed on the client before any load call, so it is in place
                // when the page load begins. Both casts throw ClassCastException if obj or its
                // client is of another type.
                PageLoadCallback callback = new PageLoadCallback(viewBuilder, map);
                ((AdWebViewClientImpl) webViewClient).pageLoadHandler = callback;
                String str = (String) map.get(StringDecoder.StringDecryptor("ScKit-893ed2147329569da0970824480071ae", "ScKit-e772f456b44b27ce"));
                String str2 = (String) map.get(StringDecoder.StringDecryptor("ScKit-a910455bd7f5e301f4d476bf350320d8", "ScKit-e772f456b44b27ce"));
                // TextUtils.isEmpty treats a missing and an empty base URL alike, and the markup
                // is then loaded without one. Otherwise it is loaded against that base with a null
                // history URL.
                if (TextUtils.isEmpty(str2)) {
                    response.loadData(str, StringDecoder.StringDecryptor("ScKit-a6c7163a5941257e55d4e1d87c229bb9", "ScKit-4119f4cde30ef29d"), StringDecoder.StringDecryptor("ScKit-ce40883c9617bdfc66202d4c5477d2f6", "ScKit-4119f4cde30ef29d"));
                    return;
                } else {
                    response.loadDataWithBaseURL(str2, str, StringDecoder.StringDecryptor("ScKit-a6c7163a5941257e55d4e1d87c229bb9", "ScKit-4119f4cde30ef29d"), StringDecoder.StringDecryptor("ScKit-ce40883c9617bdfc66202d4c5477d2f6", "ScKit-4119f4cde30ef29d"), null);
                    return;
                }
            }
            case 3: {
                ViewBuilder viewBuilder = this.host;
                AdResponse response = (AdResponse) obj;
                Objects.requireNonNull(viewBuilder);
                Logger2.SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-5e6aab6b3ff7cbb1ae1dfc9a184d3588b752540619ca3453aa84ea3c59c9c0cd", "ScKit-e772f456b44b27ce"));
                // 0 is View.VISIBLE. the consent sender sends only while the view shows.
                response.getView().setVisibility(0);
                // pending is set true only here and cleared only in the hiding branch, so it
                // follows whether the view was last shown or hidden.
                viewBuilder.tracker.pending = true;
                return;
            }
            default: {
                ViewBuilder viewBuilder = this.host;
                AdResponse response = (AdResponse) obj;
                Objects.requireNonNull(viewBuilder);
                Logger2.SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-b84cc6625c37790cc6bc12e4edf7c53516b45488f4f93c542fcea290e77cf956", "ScKit-4119f4cde30ef29d"));
                // 8 is View.GONE, so the hidden view also gives up its layout space.
                response.getView().setVisibility(8);
                viewBuilder.tracker.pending = false;
                return;
            }
        }
    }
}
